/*
 * Sets xdpi so one pt spans one design unit, for the application at activate() and each activity
 * created later; 1080 px wide with designWidth 750 gives 1080/750*72 = 103.68.
 */
package com.bulong.rudeness;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Stand-in for the unserved RudenessScreenHelper: while active, 1pt is one design-width unit of
 * the screen (xdpi = widthPixels / designWidth * 72), for the application and every activity.
 */
public class RudenessScreenHelper {

    private final Application application;
    private final float designWidth;

    public RudenessScreenHelper(Application application, float designWidth) {
        this.application = application;
        this.designWidth = designWidth;
    }

    public void activate() {
        resetDensity(application.getResources().getDisplayMetrics());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                resetDensity(activity.getResources().getDisplayMetrics());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void resetDensity(DisplayMetrics metrics) {
        metrics.xdpi = metrics.widthPixels / designWidth * 72f;
    }
}
