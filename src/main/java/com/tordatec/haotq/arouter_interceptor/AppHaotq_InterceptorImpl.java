/*
 * Route interceptor that holds navigation to the home screen until PermissionAspect has handled a
 * storage-permission request. process lets every other path continue at once. For the home path,
 * requirePermission packs this instance, the postcard, the callback and a new join point into a
 * closure. It passes that closure, with its NeedPermission annotation, to the aspect's
 * aroundJoinPoint. The route continues only when that closure runs requirePermissionImpl; until
 * then the callback stays pending.
 */
package com.tordatec.haotq.arouter_interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import permission.NeedPermission;
import permission.PermissionAspect;

/**
 * 拦截跳往首页的路由，先申请存储权限再放行。
 */
@Interceptor(name = "AppHaotq_HomeActivity", priority = 42)
public class AppHaotq_InterceptorImpl implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // The match is on the exact string, so only this path is held; any other path, including
        // one that differs only in case, continues unchanged.
        if (path.equals("/comcayerhaotq/HomeActivity")) {
            requirePermission(postcard, callback);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }

    // 由权限切面处理申请，通过后再执行方法体
    @NeedPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    private void requirePermission(Postcard postcard, InterceptorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requirePermissionJoinPoint, this, this, postcard, callback);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, postcard, callback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new AppHaotq_InterceptorImpl$RequirePermissionClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first call and cached in the static
            // field, so later calls skip getDeclaredMethod.
            Annotation annotation = requirePermissionAnnotation;
            if (annotation == null) {
                annotation = AppHaotq_InterceptorImpl.class
                        .getDeclaredMethod("requirePermission", Postcard.class, InterceptorCallback.class)
                        .getAnnotation(NeedPermission.class);
                requirePermissionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable t) {
            // Any Throwable from the aspect propagates unchanged, checked or not, because
            // rethrow's type parameter is inferred as RuntimeException here.
            throw rethrow(t);
        }
    }

    static {
        AppHaotq_InterceptorImpl_preClinit();
    }

    public static final void requirePermissionImpl(AppHaotq_InterceptorImpl _this, Postcard postcard, InterceptorCallback callback, JoinPoint joinPoint) {
        callback.onContinue(postcard);
    }

    public static void AppHaotq_InterceptorImpl_preClinit() {
        Factory factory = new Factory("AppHaotq_InterceptorImpl.java", AppHaotq_InterceptorImpl.class);
        requirePermissionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requirePermission", "com.tordatec.haotq.arouter_interceptor.AppHaotq_InterceptorImpl", "com.alibaba.android.arouter.facade.Postcard:com.alibaba.android.arouter.facade.callback.InterceptorCallback", "postcard:callback", "", "void"), 49);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These fields are declared after the static block and have no initializer, so the values set
     * by preClinit are kept; an initializer here would overwrite them.
     */
    public static Annotation requirePermissionAnnotation;
    public static JoinPoint.StaticPart requirePermissionJoinPoint;
}
