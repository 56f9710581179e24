/*
 * Holds the city DAO for one session, built from a private copy of the master's config for that
 * DAO.
 */
package com.tordatec.citygreendao.localDB.table;

import com.tordatec.citygreendao.city.bean.CityDBBean;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig cityDBBeanDaoConfig;

    public final CityDBBeanDao cityDBBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity scope, and clear() here
        // leaves other sessions untouched. A map without the CityDBBeanDao entry makes this throw
        // a NullPointerException.
        cityDBBeanDaoConfig = daoConfigMap.get(CityDBBeanDao.class).clone();
        cityDBBeanDaoConfig.initIdentityScope(type);

        cityDBBeanDao = new CityDBBeanDao(cityDBBeanDaoConfig, this);

        // Registration lets the base session's generic insert and load methods find this DAO by
        // entity class.
        registerDao(CityDBBean.class, cityDBBeanDao);
    }
    
    public void clear() {
        cityDBBeanDaoConfig.clearIdentityScope();
    }

    public CityDBBeanDao getCityDBBeanDao() {
        return cityDBBeanDao;
    }

}
