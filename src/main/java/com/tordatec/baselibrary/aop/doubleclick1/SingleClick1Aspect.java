/*
 * Debounces annotated click handlers with one timestamp held by the single instance. A handler
 * runs only if at least 600 ms have passed since the last click that was let through.
 */
package com.tordatec.baselibrary.aop.doubleclick1;

import android.os.SystemClock;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Runs a {@link SingleClick1} handler unless the last click passed through less than
 * MIN_CLICK_DELAY ms ago.
 */
public class SingleClick1Aspect {

    public static final long MIN_CLICK_DELAY = 600;

    public static SingleClick1Aspect ajc$perSingletonInstance = new SingleClick1Aspect();

    /**
     * Starting at minus the delay lets the very first click pass, because the current time minus
     * this value is at least 600 for any elapsed time of zero or more.
     */
    public long mLastClickTime = -MIN_CLICK_DELAY;

    public static SingleClick1Aspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.tordatec.baselibrary.aop.doubleclick1.SingleClick1Aspect", null);
        }
        return ajc$perSingletonInstance;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 1000 and 1400 ms are 400 apart, so the second is dropped and
        // mLastClickTime stays 1000. A click at 1600 passes, because dropped clicks never move the
        // window.
        if (now - mLastClickTime >= MIN_CLICK_DELAY) {
            mLastClickTime = now;
            joinPoint.proceed();
        }
    }
}
