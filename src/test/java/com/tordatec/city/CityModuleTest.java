/*
 * Robolectric tests for the city screen. Before each test, the app boots, the test waits for the
 * city database session and opens CityActivity_VM by its route. Each test then drives the screen
 * through its adapters, search field and buttons, checking the rows shown, the cities saved in the
 * database, the current city and the events posted. Device.act takes a command string: route,
 * click, type or back.
 */
package com.tordatec.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.citygreendao.application.ApplicationLike_citygreendao;
import com.tordatec.citygreendao.city.bean.CityDBBean;
import com.tordatec.citygreendao.common.DefaultCitys;
import com.tordatec.citygreendao.util.ZzmWeaUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class CityModuleTest {

    /**
     * The screen under test, set anew before each test.
     */
    private CityActivity_VM city;

    /** Opens the screen by its ARouter path, as a deep link would. */
    @Before
    public void openByRoute() throws Exception {
        Device.boot(true);
        // Waits up to 5000 ms for the DAO session, since both the screen and saved() read from it.
        Device.idleUntil(() -> ApplicationLike_citygreendao.getApplicationLike().getDaoSession() != null, 5000);
        Device.act("route:/comcayercitycityv/CityActivity_VM");
        assertTrue(Device.top() instanceof CityActivity_VM);
        city = (CityActivity_VM) Device.top();
    }

    /**
     * Formats each city as name/code, such as 北京/101010100, so tests compare one string per row.
     */
    private List<String> names(List<CityDBBean> beans) {
        List<String> names = new ArrayList<>();
        for (CityDBBean bean : beans) {
            names.add(bean.getCityname() + "/" + bean.getCitykey());
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private List<CityDBBean> bottom() {
        // The lower grid, which starts with the hot cities and changes as the user browses.
        return city.mUnCheckedAdapter.getData();
    }

    /**
     * Finds the first row with that name and fires the adapter's click listener directly with a
     * null view. It then lets 200 ms pass so the screen can react, and fails if no row matches.
     */
    private void tapBottom(String name) {
        for (int i = 0; i < bottom().size(); i++) {
            if (bottom().get(i).getCityname().equals(name)) {
                city.mUnCheckedAdapter.getOnItemClickListener().onItemClick(city.mUnCheckedAdapter, null, i);
                Device.idleFor(200);
                return;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    private List<CityDBBean> saved() {
        // Read straight from the database, so checks see what was stored rather than what is
        // displayed.
        return ApplicationLike_citygreendao.getApplicationLike().getDaoSession().getCityDBBeanDao().loadAll();
    }

    @Test
    public void savedAndHotCitiesWithTheirCodes() {
        // The upper list holds one row per default city.
        assertEquals(DefaultCitys.NAMES.length, city.mCheckedAdapter.getItemCount());
        assertEquals("北京/101010100", names(bottom()).get(0));
        assertEquals(city.getString(R.string.hot_city), city.mGvTitle.getText().toString());
    }

    @Test
    public void browsesAndAddsACountyWithItsCodeOnce() throws Exception {
        // Switches the lower grid from hot cities to browsing by region.
        Device.act("click:more_city_and_return_btn");
        tapBottom("湖北");
        // After tapping 湖北, the grid lists its cities, with 宜昌 at index 1.
        assertEquals("宜昌/1012009", names(bottom()).get(1));
        tapBottom("宜昌");
        // Tapping 宜昌 lists its counties; tapping 当阳 then saves it, appended after the default
        // cities.
        tapBottom("当阳");
        Device.idleUntil(() -> saved().size() == DefaultCitys.NAMES.length + 1, 3000);
        assertEquals("当阳/101200903", names(saved()).get(DefaultCitys.NAMES.length));
        // A second tap must not save it again: the custom toast names the city, and the count
        // stays at one more than the defaults.
        tapBottom("当阳");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(city.getString(R.string.city_already_added, "当阳"), toast.getText().toString());
        assertEquals(DefaultCitys.NAMES.length + 1, saved().size());
        Device.act("click:more_city_and_return_btn"); // back a level: the cities of 湖北
        assertEquals("武汉/1012001", names(bottom()).get(0));
    }

    @Test
    public void deletesAndMovesTheCurrentCity() {
        // Makes 北京 current before removing it, so the test can see where the current city moves.
        ZzmWeaUtils.setCurCityName("北京");
        city.mCheckedAdapter.getOnItemClickListener().onItemClick(city.mCheckedAdapter, null, 0);
        // Waits for the row to be deleted, then 200 ms more, so the current city has been updated
        // before it is read.
        Device.idleUntil(() -> saved().size() == DefaultCitys.NAMES.length - 1, 3000);
        Device.idleFor(200);
        assertEquals("上海", ZzmWeaUtils.getCurCityName());
    }

    @Test
    public void searchHighlightsTheMatchedPartAndAdds() throws Exception {
        // Typing the Latin letters DANG must find 当阳. The span runs from 0 to 2, covering only the
        // two characters of the name and not the province after the dash.
        Device.act("type:search_city_edit_tv=DANG");
        SpannableString row = city.mSearchCityList.get(0);
        assertEquals("当阳 - 湖北", row.toString());
        ForegroundColorSpan span = row.getSpans(0, row.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, row.getSpanStart(span));
        assertEquals(2, row.getSpanEnd(span));
        // Clicking the first result saves the city just as a tap in the grid does.
        city.mSearchCityLv.performItemClick(null, 0, 0);
        Device.idleUntil(() -> saved().size() == DefaultCitys.NAMES.length + 1, 3000);
        assertEquals("当阳/101200903", names(saved()).get(DefaultCitys.NAMES.length));
    }

    @Test
    public void returnPostsItsEventAndCloses() throws Exception {
        // Starts with a marker, so the assert can tell that an event arrived carrying a null
        // value.
        Object[] event = {"none"};
        LiveDataBus.get().with("key_CityActivityReturn").observe(city, value -> event[0] = value);
        Device.act("click:action_return");
        // The return button posts null on this key and then finishes the screen.
        assertEquals(null, event[0]);
        assertTrue(city.isDestroyed());
    }

    @Test
    public void systemBackCloses() throws Exception {
        // The system back command also finishes the screen.
        Device.act("back");
        assertTrue(city.isDestroyed());
    }
}
