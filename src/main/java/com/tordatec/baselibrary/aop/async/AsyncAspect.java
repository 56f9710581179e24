/*
 * Hands an annotated method's join point to the RxJava io scheduler so its body runs off the
 * calling thread. aspectOf returns the one shared instance.
 */
package com.tordatec.baselibrary.aop.async;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Runs the body of an {@link Async} method on an io thread; the caller returns at once.
 */
public class AsyncAspect {

    public static AsyncAspect ajc$perSingletonInstance = new AsyncAspect();

    /**
     * Returns the instance created when the class loads. The exception is only reached if that
     * field has been set to null.
     */
    public static AsyncAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.tordatec.baselibrary.aop.async.AsyncAspect", null);
        }
        return ajc$perSingletonInstance;
    }

    public void doAsyncMethod(ProceedingJoinPoint joinPoint) {
        Observable.just(joinPoint)
                .subscribeOn(Schedulers.io())
                .subscribe(point -> {
                    try {
                        point.proceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
