package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the unserved RichText library: the two members the app's start calls (the image
 * cache folder and the debug switch).
 */
public class RichText {

    public static boolean debugMode;

    public static File sCacheDir;

    public static void initCacheDir(Context context) {
        sCacheDir = new File(context.getCacheDir(), "_rt");
        sCacheDir.mkdirs();
    }
}
