/*
 * Holds one session's CityDBBeanDao, built from a copy of the master's configuration so that each
 * session keeps its own identity scope; clear empties that scope.
 */
package com.tordatec.haotq.localDB.table;

import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.identityscope.IdentityScopeType;


public class DaoSession extends AbstractDaoSession {

    public final DaoConfig cityDBBeanDaoConfig;

    public final CityDBBeanDao cityDBBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope so that sessions do not share one entity
        // cache. get returns null, and the clone call fails, if the master did not register
        // CityDBBeanDao.
        cityDBBeanDaoConfig = daoConfigMap.get(CityDBBeanDao.class).clone();
        cityDBBeanDaoConfig.initIdentityScope(type);

        cityDBBeanDao = new CityDBBeanDao(cityDBBeanDaoConfig, this);

        registerDao(CityDBBean.class, cityDBBeanDao);
    }
    
    public void clear() {
        cityDBBeanDaoConfig.clearIdentityScope();
    }

    public CityDBBeanDao getCityDBBeanDao() {
        return cityDBBeanDao;
    }

}
