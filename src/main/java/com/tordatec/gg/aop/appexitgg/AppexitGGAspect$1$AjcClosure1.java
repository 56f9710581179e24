package com.tordatec.gg.aop.appexitgg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppexitGGAspect$1$AjcClosure1 extends AroundClosure {
    public AppexitGGAspect$1$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * State in the order onClick built it: the listener, the view, the join point.
     */
    @Override
    public Object run(Object[] args) {
        AppexitGGAspect$1.onClick_aroundBody0((AppexitGGAspect$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
