/*
 * Deletes or measures the app's internal cache directory plus, when FileUtils reports the SD card
 * as available, the external cache directory; sizes are summed in bytes and returned as formatted
 * text.
 */
package com.tordatec.haotq.base_util;

import com.tordatec.baselibrary.applications.BaseApplication;

public class CacheUtil {



    public static void clearAllCache() {
        FileUtils.delete(BaseApplication.getContext().getCacheDir());
        if (FileUtils.isSDCardAlive()) {
            FileUtils.delete(BaseApplication.getContext().getExternalCacheDir());
        }
    }

    public static String getTotalCacheSize() {
        long cacheSize = FileUtils.getSize(BaseApplication.getContext().getCacheDir());
        if (FileUtils.isSDCardAlive()) {
            cacheSize += FileUtils.getSize(BaseApplication.getContext().getExternalCacheDir());
        }
        return FileUtils.formatSize(cacheSize);
    }
}
