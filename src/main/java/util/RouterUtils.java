/*
 * Thin wrappers over ARouter's build and navigation calls; the callback form passes no context,
 * only the callback.
 */
package util;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens ARouter paths.
 */
public class RouterUtils {

    public static void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigate(String path, NavArrivalCallback callback) {
        ARouter.getInstance().build(path).navigation(null, callback);
    }
}
