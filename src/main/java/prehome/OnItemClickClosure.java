package prehome;

import com.tordatec.preactivity.PreHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The body of PreHomeActivity.onItemClick; state: the activity, the boxed position, the join point.
 */
public class OnItemClickClosure extends AroundClosure {
    public OnItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PreHomeActivity.onItemClickBody((PreHomeActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
