/*
 * Seeds the city table once from the DefaultCitys name list. Each name is resolved to its code
 * string through ZzmWeaCityUtils and then inserted through the session's DAO.
 */
package com.tordatec.citygreendao.city.dao;

import android.content.Context;

import com.tordatec.citygreendao.city.bean.CityDBBean;
import com.tordatec.citygreendao.common.DefaultCitys;
import com.tordatec.citygreendao.localDB.table.DaoSession;
import com.tordatec.citygreendao.util.ZzmWeaCityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.tordatec.citygreendao.localDB.table.CityDBBeanDao;

public class CityDao {
    public static List<CityDBBean> sAllCitys;

    /**
     * Fills the city table from the built-in city name list when the table is empty.
     */
    public static void updateLocalData(Context context, DaoSession daoSession) {
        CityDBBeanDao localDao = daoSession.getCityDBBeanDao();
        // Only an empty table is seeded, so a second call adds no duplicates; a table with any
        // rows is left as it is, even if some names are absent.
        if (localDao.count() == 0) {
            List<String> names = new ArrayList<>(Arrays.asList(DefaultCitys.NAMES));
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                // Each lookup parses the XML resource again from the start; a name with no match
                // gets the helper's fallback value instead of a code.
                String citykey = ZzmWeaCityUtils.getCitykey(name);
                CityDBBean localBean = new CityDBBean(name, citykey);
                localDao.insert(localBean);
            }
        }
    }

    public static List<CityDBBean> getAllCitys() {
        return sAllCitys;
    }
}
