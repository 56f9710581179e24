package com.tordatec.citygreendao.localDB.table;

import com.tordatec.citygreendao.city.bean.CityDBBean;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import r9.c;

import v9.a;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends c {

    public final a cityDBBeanDaoConfig;

    public final CityDBBeanDao cityDBBeanDao;

    public DaoSession(t9.a db, IdentityScopeType type, Map<Class<? extends r9.a<?, ?>>, a>
            daoConfigMap) {
        super(db);

        // If CityDBBeanDao was not registered in DaoMaster, get returns null and this line throws.
        cityDBBeanDaoConfig = daoConfigMap.get(CityDBBeanDao.class).clone();
        // The identity scope is set on the clone, not on the map entry.
        cityDBBeanDaoConfig.d(type);

        cityDBBeanDao = new CityDBBeanDao(cityDBBeanDaoConfig, this);

        registerDao(CityDBBean.class, cityDBBeanDao);
    }
    
    public void clear() {
        cityDBBeanDaoConfig.a();
    }

    public CityDBBeanDao getCityDBBeanDao() {
        return cityDBBeanDao;
    }

}
