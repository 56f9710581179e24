/*
 * Checks app start for two city tables. The haotq module's table is seeded with one row, "武汉". The
 * citygreendao module's table gets one row per DefaultCitys name, each with its weather code.
 * Running both modules' onCreate again on the same application must add no rows. The second test
 * shows that the two ZzmWeaUtils classes read and write one shared current-city value.
 */
package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.citygreendao.application.ApplicationLike_citygreendao;
import com.tordatec.citygreendao.city.bean.CityDBBean;
import com.tordatec.citygreendao.common.DefaultCitys;
import com.tordatec.citygreendao.localDB.table.CityDBBeanDao;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.main.MainweaViewModel;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ApiServer;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static CityDBBeanDao cityDao() {
        // The condition needs the city module's session to exist and its table to hold one row per
        // default name, with a limit of 5000. This way every caller reads a fully seeded table.
        Device.idleUntil(() -> ApplicationLike_citygreendao.getApplicationLike().getDaoSession() != null
                && ApplicationLike_citygreendao.getApplicationLike().getDaoSession().getCityDBBeanDao().count()
                == DefaultCitys.NAMES.length, 5000);
        return ApplicationLike_citygreendao.getApplicationLike().getDaoSession().getCityDBBeanDao();
    }

    @Test
    public void startSeedsBothTablesOnce() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The haotq table holds exactly one row, the default city.
        assertEquals(1, ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao().count());
        assertEquals("武汉", ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao()
                .loadAll().get(0).getCityname());
        // the city module's table: the default names, each with its weather code from city_china.xml
        List<CityDBBean> cities = cityDao().loadAll();
        assertEquals(DefaultCitys.NAMES[4], cities.get(4).getCityname());
        assertEquals("101200101", cities.get(4).getCitykey());
        assertEquals("101050101", cities.get(8).getCitykey());

        // a second start finds the rows and adds none
        new ApplicationLike_haotq().onCreate(app);
        new ApplicationLike_citygreendao().onCreate(app);
        assertEquals(1, ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao().count());
        assertEquals(DefaultCitys.NAMES.length, cityDao().count());
    }

    @Test
    public void currentCityDefaultsAndSwitchesThroughOneKey() throws Exception {
        ApiServer.start(RuntimeEnvironment.getApplication());
        // Before anything runs, the haotq helper returns null while the city module's helper
        // already answers with the default. Only after getData(true) does the haotq side return
        // "武汉".
        assertNull(ZzmWeaUtils.getCurCityName());
        assertEquals("武汉", com.tordatec.citygreendao.util.ZzmWeaUtils.getCurCityName());
        new MainweaViewModel().getData(true);
        assertEquals("武汉", ZzmWeaUtils.getCurCityName());

        // The value is written through the city module and read back through haotq, which proves
        // both use one key.
        com.tordatec.citygreendao.util.ZzmWeaUtils.setCurCityName("成都");
        assertEquals("成都", ZzmWeaUtils.getCurCityName());
    }
}
