/*
 * Closure that the permission aspect receives as its proceeding join point. When the aspect
 * proceeds, run ignores its own arguments and unpacks the state array in the order
 * requirePermission built it: interceptor, postcard, callback, join point. It then calls
 * requirePermissionImpl, which lets the route continue.
 */
package com.tordatec.haotq.arouter_interceptor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppHaotq_InterceptorImpl$RequirePermissionClosure extends AroundClosure {
    public AppHaotq_InterceptorImpl$RequirePermissionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AppHaotq_InterceptorImpl.requirePermissionImpl((AppHaotq_InterceptorImpl)state[0], (Postcard)state[1], (InterceptorCallback)state[2], (JoinPoint)state[3]);
        return null;
    }
}
