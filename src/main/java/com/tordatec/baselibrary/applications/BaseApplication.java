/*
 * Sets up the process at start. It stores itself for getContext, initialises MMKV storage and
 * ARouter, and starts tracking activities for AppExit. It then calls each module's start hook in
 * turn.
 */
package com.tordatec.baselibrary.applications;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.tordatec.citygreendao.application.ApplicationLike_citygreendao;
import com.tordatec.gg.util.AppExit;
import com.tordatec.haotq.application.ApplicationLike_haotq;

/**
 * The application: keeps itself for getContext() and starts each module's hook.
 */
public class BaseApplication extends Application {

    public static BaseApplication sInstance;

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MMKV.initialize(this);
        // Registered before any activity exists, so AppExit's list sees every activity from the
        // first one on.
        registerActivityLifecycleCallbacks(AppExit.TRACKER);
        ARouter.init(this);
        // Modules start in array order, haotq before citygreendao, and only after the shared
        // libraries above are ready.
        IApplicationLike[] modules = {new ApplicationLike_haotq(), new ApplicationLike_citygreendao()};
        for (IApplicationLike module : modules) {
            module.onCreate(this);
        }
    }
}
