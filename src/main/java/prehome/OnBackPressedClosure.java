/*
 * run ignores its arguments, casts state[0] and state[1] in that order, passes them to
 * onBackPressedBody, and always returns null.
 */
package prehome;

import com.tordatec.preactivity.PreHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The body of PreHomeActivity.onBackPressed; state: the activity, the join point.
 */
public class OnBackPressedClosure extends AroundClosure {
    public OnBackPressedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PreHomeActivity.onBackPressedBody((PreHomeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
