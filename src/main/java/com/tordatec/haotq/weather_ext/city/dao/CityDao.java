/*
 * Exposes a static city list through getAllCitys and can seed the city table from a given
 * DaoSession.
 */
package com.tordatec.haotq.weather_ext.city.dao;

import android.content.Context;

import com.tordatec.haotq.common.WeacConstantsZzm;
import com.tordatec.haotq.localDB.table.DaoSession;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CityDao {

    public static List<CityDBBean> sAllCitys;

    public static List<CityDBBean> getAllCitys(){
        return  sAllCitys;
    }

    public static void updateLocalData(Context context, DaoSession daoSession) {
        AbstractDao<CityDBBean, Long> cityCodeDBBeanDao = daoSession.getCityDBBeanDao();
        // Only an empty table gets the single INIT_CITY_NAME row, so calling this again on a
        // filled table adds nothing.
        if (cityCodeDBBeanDao.count() == 0) {
            cityCodeDBBeanDao.insert(new CityDBBean(WeacConstantsZzm.INIT_CITY_NAME));
        }
    }
}
