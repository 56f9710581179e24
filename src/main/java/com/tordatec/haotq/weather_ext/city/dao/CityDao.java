package com.tordatec.haotq.weather_ext.city.dao;

import android.content.Context;

import com.tordatec.haotq.localDB.table.DaoSession;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.List;

import n6.a;

/**
 * Helper that holds static city data and seeds the city table.
 */
public class CityDao {

    public static List<CityDBBean> sAllCitys;

    public static List<CityDBBean> getAllCitys(){
        return  sAllCitys;
    }

    /**
     * Seeds the default city only when the table is empty, so the list is never blank on first
     * use.
     */
    public static void updateLocalData(Context context, DaoSession daoSession) {
        a cityCodeDBBeanDao = daoSession.getCityDBBeanDao();
        if (cityCodeDBBeanDao.count() == 0) {
            cityCodeDBBeanDao.insert(new CityDBBean("武汉"));
        }
    }
}
