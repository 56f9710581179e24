/*
 * Keeps a list of live activities through lifecycle callbacks and finishes them all on exit. The
 * list is complete only if TRACKER was registered before the first activity was created.
 */
package com.tordatec.gg.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Quits the app: finishes every open activity. The application registers TRACKER at start.
 */
public class AppExit {

    /**
     * Each activity is added when created and removed when destroyed.
     */
    public static final List<Activity> sActivities = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            sActivities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            sActivities.remove(activity);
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
    };

    public static void exit() {
        // Iterates over a copy because a destroy callback may remove entries from sActivities.
        // Removing while iterating the list itself would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}
