/*
 * Application-wide setup run from the base application's onCreate. It publishes itself and the
 * application context through static fields and activates RudenessScreenHelper. It then opens the
 * local greenDAO database and refreshes city data. Last, it sets up crash logging, the weather and
 * news Retrofit services, toasts and RichText caching. The static accessors give other classes the
 * context and the DaoSession once onCreate has run.
 */
package com.tordatec.haotq.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.haotq.localDB.table.DaoMaster;
import com.tordatec.haotq.localDB.table.DaoSession;
import com.tordatec.haotq.utils.CrashHandler;
import com.tordatec.haotq.utils.ToastUtils;
import com.tordatec.haotq.weather_ext.city.dao.CityDao;
import com.tordatec.news.api_bean.RetrofitService_News;
import com.tordatec.weather.api_bean.RetrofitService_Weather;

import com.zzhoujay.richtext.RichText;

import com.bulong.rudeness.RudenessScreenHelper;
import com.tordatec.baselibrary.applications.IApplicationLike;

import org.greenrobot.greendao.database.Database;

public class ApplicationLike_haotq implements IApplicationLike {

    public Application mApplication;

    public static final String TAG = "ApplicationLike_haotq";
    public static ApplicationLike_haotq mMyApplicationLike;
    public static Context sContext;
    /**
     * Assigned only in _initDatabase, so it is null until onCreate has run.
     */
    public DaoSession mDaoSession;
    public static final String DB_NAME = "zzm-greendb";

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(BaseApplication application) {
        mApplication = application;
        // The static fields are set first because _initDatabase and _initConfig read them through
        // getApplication() and getContext().
        ApplicationLike_haotq.mMyApplicationLike = this;
        ApplicationLike_haotq.sContext = application;

        new RudenessScreenHelper(application, 750).activate();

        _initDatabase();
        _initConfig();
    }

    private void _initConfig() {
        //手机错误日志收集
        CrashHandler.getInstance().init(getApplication());
        //初始化网络相关
        RetrofitService_Weather.init(getContext());
        RetrofitService_News.init(getContext());
        //初始化Toast
        ToastUtils.init(getContext());
        RichText.initCacheDir(getContext());
        // RichText debug mode is switched on unconditionally.
        RichText.debugMode = true;

    }

    private void _initDatabase() {
        // DevOpenHelper opens or creates the database named DB_NAME. The writable handle backs the
        // session, and CityDao then refreshes city data through that session.
        Database db = new DaoMaster.DevOpenHelper(getApplication(), DB_NAME).getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
        CityDao.updateLocalData(getApplication(), mDaoSession);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static ApplicationLike_haotq getApplicationLike() {
        return ApplicationLike_haotq.mMyApplicationLike;
    }

    public static Context getContext() {
        return ApplicationLike_haotq.sContext;
    }


    public Application getApplication() {
        return mApplication;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
