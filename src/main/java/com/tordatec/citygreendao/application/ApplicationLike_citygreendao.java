/*
 * Hooks the city database into app startup. onCreate stores the application and this instance in
 * fields that other classes, such as view models, reach through static getters, and then starts
 * database initialisation. _initDatabase builds a join point and a closure and hands them to
 * AsyncAspect. The closure's body opens the "zzm-greendb-city" file through greenDAO, builds the
 * DaoSession and refreshes the local city data. Both static getters return null until onCreate has
 * run.
 */
package com.tordatec.citygreendao.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.tordatec.baselibrary.aop.async.Async;
import com.tordatec.baselibrary.aop.async.AsyncAspect;
import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.citygreendao.city.dao.CityDao;
import com.tordatec.citygreendao.localDB.table.DaoMaster;
import com.tordatec.citygreendao.localDB.table.DaoSession;

import com.tordatec.baselibrary.applications.IApplicationLike;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.database.Database;

public class ApplicationLike_citygreendao implements IApplicationLike {


    public final static String TAG = "ApplicationLike_citygreendao";

    public Application mApplication;
    /**
     * Stays null until _initDatabase_aroundBody0 has run, so getDaoSession can return null before
     * then.
     */
    public DaoSession mDaoSession;

    public static Context sContext;
    public static ApplicationLike_citygreendao mMyApplicationLike;

    /**
     * Describes the _initDatabase method. ajc$preClinit fills it when the class loads, and
     * _initDatabase uses it to build each join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;


    /**
     * Its own file: the haotq module keeps a CITY_DBBEAN table of other columns in "zzm-greendb".
     */
    public static final String DB_NAME = "zzm-greendb-city";

    static {
        ajc$preClinit();
    }

    public static ApplicationLike_citygreendao getApplicationLike() {
        return mMyApplicationLike;
    }

    public static Context getContext() {
        return sContext;
    }

    //===================================================================

    public Application getApplication() {
        return mApplication;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    //===================================================================

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(BaseApplication application) {
        this.mApplication = application;
        // The instance and the context are set before database init starts, because the init body
        // reads the context through getContext.
        mMyApplicationLike = this;
        sContext = mApplication;//赋值
        _initDatabase();//初始化数据库

    }



    @Async
    private void _initDatabase() {
        // 交给AsyncAspect异步执行_initDatabase_aroundBody0
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            AsyncAspect aspect = AsyncAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            // The closure state holds this instance and the join point in the order
            // AjcClosure1.run reads them, and the body runs only when AsyncAspect.doAsyncMethod
            // invokes that closure.
            aspect.doAsyncMethod(new ApplicationLike_citygreendao$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is thrown again unchanged.
            throw rethrow(throwable);
        }
    }

    public static final void _initDatabase_aroundBody0(ApplicationLike_citygreendao applicationLike, JoinPoint joinPoint) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(ApplicationLike_citygreendao.getContext(),DB_NAME);

        // Opens the database file, or creates it, for writing, and the session built on it
        // supplies the DAOs that view models read.
        Database db = helper.getWritableDb();

        // The session is assigned before updateLocalData runs, so that call and getDaoSession both
        // see it.
        applicationLike.mDaoSession = new DaoMaster(db).newSession();

        //更新本地数据
        CityDao.updateLocalData(ApplicationLike_citygreendao.getContext(),applicationLike.mDaoSession);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ApplicationLike_citygreendao.java", ApplicationLike_citygreendao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "_initDatabase", "com.tordatec.citygreendao.application.ApplicationLike_citygreendao", "", "",
                        "", "void"), 68);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
