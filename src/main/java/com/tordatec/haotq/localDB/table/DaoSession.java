package com.tordatec.haotq.localDB.table;

import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.Map;

import n6.c;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import r6.a;

public class DaoSession extends c {

    public final a cityDBBeanDaoConfig;

    public final CityDBBeanDao cityDBBeanDao;

    public DaoSession(p6.a db, IdentityScopeType type, Map<Class<? extends n6.a<?, ?>>, a>
            daoConfigMap) {
        super(db);

        // The clone gives this session its own identity-scope setting, leaving the shared config
        // map untouched.
        cityDBBeanDaoConfig = daoConfigMap.get(CityDBBeanDao.class).clone();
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
