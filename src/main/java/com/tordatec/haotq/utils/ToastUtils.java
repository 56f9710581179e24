package com.tordatec.haotq.utils;

import android.content.Context;

/**
 * Holds the application context for toasts.
 */
public class ToastUtils {

    public static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
