/*
 * Closure that AsyncAspect runs to carry out the database initialisation body. state[0] must be
 * the ApplicationLike_citygreendao and state[1] its JoinPoint, in the order built by
 * _initDatabase, and run returns null because the body is void.
 */
package com.tordatec.citygreendao.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationLike_citygreendao$AjcClosure1 extends AroundClosure {
    public ApplicationLike_citygreendao$AjcClosure1(Object[] objects) {

        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        ApplicationLike_citygreendao._initDatabase_aroundBody0((ApplicationLike_citygreendao) state[0], (JoinPoint) state[1]);
        return null;
    }
}
