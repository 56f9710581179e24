/*
 * Checks what the weather screens build from the local weather server's XML: MainweaViewModel
 * turns one city's answer into a list of adapter entities, and MiniweaViewModel emits one summary
 * entity per stored city. Each test picks cities by the server's own meanTemp, so the expected
 * numbers come from the same formula that produced the XML. Because the server writes each day's
 * high as mean + 4 and low as mean - 4, the tests can predict the chart and mini values. Results
 * are awaited by driving the main looper through Device until a LiveData holds a value or a time
 * limit passes.
 */
package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.main.MainweaViewModel;
import com.tordatec.haotq.main.MiniweaViewModel;
import com.tordatec.haotq.main.adapter.entity.Wea0Entity;
import com.tordatec.haotq.main.adapter.entity.Wea1Entity;
import com.tordatec.haotq.main.adapter.entity.Wea5Entity;
import com.tordatec.haotq.main.adapter.entity.Wea7Entity;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ApiServer;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    /**
     * ApiServer.start returns the already running server when there is one, so every test sees the
     * same server and the same county set.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(RuntimeEnvironment.getApplication());
    }

    /**
     * Scans the counties in file order and returns the first one whose mean today is below zero
     * when negative is true, or zero or above when it is false; the test fails if there is none.
     */
    private String cityWhere(boolean negative) {
        for (String city : server.cities) {
            if ((ApiServer.meanTemp(city, LocalDate.now()) < 0) == negative) return city;
        }
        throw new AssertionError("no such city");
    }

    /**
     * The current city is set before loading; the method then runs frames for up to 5000 ms of
     * real time until the list is posted, and fails if it never arrives.
     */
    private List<MultiItemEntity> listOf(String city) {
        ZzmWeaUtils.setCurCityName(city);
        MainweaViewModel viewModel = new MainweaViewModel();
        viewModel.getWeaData(city);
        Device.idleUntil(() -> viewModel.weaMainList_LiveData.getValue() != null, 5000);
        return viewModel.weaMainList_LiveData.getValue();
    }

    @Test
    public void twoCitiesGiveTheirOwnLists() {
        String cold = cityWhere(true);
        String warm = cityWhere(false);
        List<MultiItemEntity> coldList = listOf(cold);
        List<MultiItemEntity> warmList = listOf(warm);
        // Both cities give the same layout of 33 entities, whatever their weather.
        assertEquals(33, coldList.size());
        assertEquals(33, warmList.size());

        Wea0Entity header = (Wea0Entity) coldList.get(0);
        assertEquals(cold, header.getWea0A());
        LocalDate today = LocalDate.now();
        assertTrue(header.getWea0B().startsWith(today.getMonthValue() + "月" + today.getDayOfMonth() + "日 "));
        assertEquals(warm, ((Wea0Entity) warmList.get(0)).getWea0A());

        // the temperature as digit images: 10 stands for the minus sign
        int coldTemp = ApiServer.meanTemp(cold, today);
        Wea1Entity digits = (Wea1Entity) coldList.get(1);
        // For example, a mean of -12 gives the minus image 10 first, then the digit 1 taken from
        // "12"; a warm mean of 23 starts with the digit 2.
        assertEquals(10, digits.getWea1A());
        assertEquals(String.valueOf(-coldTemp).charAt(0) - '0', digits.getWea1B());
        String warmTemp = String.valueOf(ApiServer.meanTemp(warm, today));
        assertEquals(warmTemp.charAt(0) - '0', ((Wea1Entity) warmList.get(1)).getWea1A());

        // six highs then six lows, today's at index 1
        Wea5Entity chart = (Wea5Entity) coldList.get(15);
        // Index 1 holds today's high and low, so a mean of -6 gives -2 and -10.
        assertEquals(coldTemp + 4, chart.getWea5B());
        assertEquals(coldTemp - 4, chart.getWea5H());

        // the eight life indexes in the order of their item types
        for (int i = 0; i < 8; i++) {
            // The eight index entities take positions 24 to 31 with item types 23 to 30, and their
            // names follow ApiServer.INDEXES.
            Wea7Entity index = (Wea7Entity) coldList.get(24 + i);
            assertEquals(23 + i, index.getItemType());
            assertEquals(ApiServer.INDEXES[i], index.getWea7B());
        }
    }

    @Test
    public void miniEntityShowsTodayBeforeACurrentCityIsStored() {
        String city = cityWhere(false);
        // The city is stored in the city table so that MiniweaViewModel has a city to load.
        ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao().insert(new CityDBBean(city));
        MiniweaViewModel viewModel = new MiniweaViewModel();
        Map<String, WeaMiniEntity> minis = new HashMap<>();
        // Entities are kept by city name, because the LiveData may emit more than one entity; this
        // observer is never removed.
        viewModel.weaMiniEntity_LiveData.observeForever(entity -> minis.put(entity.getWeaMiniA(), entity));
        viewModel.getData(false);
        Device.idleUntil(() -> minis.containsKey(city), 5000);
        WeaMiniEntity mini = minis.get(city);
        int mean = ApiServer.meanTemp(city, LocalDate.now());
        assertEquals(city, mini.getWeaMiniA());
        // The strings end in ℃, matching the mean ± 4 that the server writes for today.
        assertEquals((mean + 4) + "℃", mini.getWeaMiniB());
        assertEquals((mean - 4) + "℃", mini.getWeaMiniC());
    }

    @Test
    public void unknownCityPostsNoList() {
        // This name is not one of the counties, so the server answers with its error XML instead
        // of a forecast.
        ZzmWeaUtils.setCurCityName("无此城");
        MainweaViewModel viewModel = new MainweaViewModel();
        viewModel.getWeaData("无此城");
        // Nothing is expected to arrive, so this waits a fixed 500 ms instead of waiting for a
        // condition.
        Device.idleFor(500);
        assertNull(viewModel.weaMainList_LiveData.getValue());
        // This shows that the server does tell a known city from an unknown one, so the null list
        // comes from the error answer.
        assertNotNull(server.weather("武汉", LocalDate.now()));
        assertNotEquals(server.weather("武汉", LocalDate.now()), server.weather("无此城", LocalDate.now()));
    }

    @Test
    public void failedRequestEndsTheRefresh() throws Exception {
        // With the HTTP server stopped, the view model's request fails.
        server.server.stop(0); // no network
        try {
            MainweaViewModel viewModel = new MainweaViewModel();
            viewModel.getWeaData("武汉");
            // The refresh must still be marked finished on failure, or the pull-to-refresh
            // indicator would keep spinning.
            Device.idleUntil(() -> Boolean.TRUE.equals(viewModel.finishRefresh_LiveData.getValue()), 5000);
            assertNull(viewModel.weaMainList_LiveData.getValue());
        } finally {
            // sRunning is cleared so that start builds and binds a new server; otherwise start
            // would hand back the stopped one to later tests.
            ReflectionHelpers.setStaticField(ApiServer.class, "sRunning", null);
            ApiServer.start(RuntimeEnvironment.getApplication());
        }
    }
}
