package prehome;

import android.view.View;

import com.tordatec.preactivity.PreHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The body of PreHomeActivity.onRewardVideo; state: the activity, the view, the join point.
 */
public class OnRewardVideoClosure extends AroundClosure {
    public OnRewardVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PreHomeActivity.onRewardVideoBody((PreHomeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
