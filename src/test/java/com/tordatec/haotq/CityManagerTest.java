/*
 * Drives the city manager the way a user does. The test opens it from the home screen's menu, then
 * browses the levels from hot cities to provinces, cities and counties. It adds cities from the
 * bottom list and from search, and deletes saved cities while more than one remains. Each check
 * reads the two adapters on screen, the haotq city table, the home fragment's mini strip or the
 * city event bus. The @Before step leaves the home activity, its weather fragment and the city
 * activity in the fields, and every test starts from that state.
 */
package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.main.WeaListFragment_VM;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;
import com.tordatec.haotq.weather_ext.city.p.CityViewModel;
import com.tordatec.haotq.weather_ext.city.v.CityActivity_VM;
import com.tordatec.haotq.weather_ext.event.CityEvent;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.ApiServer;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {

    private HomeActivity home;
    private WeaListFragment_VM fragment;
    private CityActivity_VM city;

    /** Opens the city manager from the home screen's menu, as a user does. */
    @Before
    public void openFromHome() throws Exception {
        // The API server has to be running before the home activity asks for weather and news.
        ApiServer.start(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // More than 33 rows means the weather list has loaded and news rows have begun. The city
        // menu is only selected after that.
        Device.idleUntil(() -> fragment() != null && fragment().mWeaMainAdapter.getData().size() > 33, 10000);
        fragment = fragment();
        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(R.id.item_city)));
        Intent started = shadowOf(home).getNextStartedActivity();
        // Opening the city manager must use the fade-in transition.
        assertEquals(R.anim.fade_entry, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        city = Robolectric.buildActivity(CityActivity_VM.class, started).setup().get();
        // Setup is ready when one saved city is shown above and the hot list below has items.
        Device.idleUntil(() -> city.mCheckedAdapter.getItemCount() == 1 && city.mUnCheckedAdapter.getItemCount() > 0, 3000);
    }

    private WeaListFragment_VM fragment() {
        return (WeaListFragment_VM) home.getSupportFragmentManager().findFragmentByTag("WeaListFragment_VM");
    }

    private List<String> shown() {
        return city.mUnCheckedAdapter.getData();
    }

    private void tapBottom(String name) {
        // The position comes from indexOf on the list shown. If the name is missing this is -1, so
        // a test must only tap names the current level shows. The view argument is null because
        // the listener is called directly.
        city.mUnCheckedAdapter.getOnItemClickListener().onItemClick(city.mUnCheckedAdapter, null, shown().indexOf(name));
        // The idle lets the click's loading and posted updates finish before the list is read
        // again.
        Device.idleFor(100);
    }

    private List<CityDBBean> saved() {
        return ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao().loadAll();
    }

    @Test
    public void opensWithSavedAndHotCities() {
        // The only saved city at the start is the seeded default.
        assertEquals("武汉", ((CityDBBean) city.mCheckedAdapter.getItem(0)).getCityname());
        assertEquals(Arrays.asList(city.getResources().getStringArray(R.array.city_hot)), shown());
        assertEquals(city.getString(R.string.hot_city), city.mGvTitle.getText().toString());
        assertEquals(city.getString(R.string.more_city), city.mMoreCityAndReturnBtnTv.getText().toString());
    }

    @Test
    public void browsesProvincesCitiesCountiesAndBack() {
        // The button first leads from the hot cities to the province list, titled with the
        // country.
        city.moreCityAndReturnBtn.performClick();
        Device.idleFor(100);
        assertEquals("北京", shown().get(0));
        assertEquals(city.getString(R.string.china), city.mGvTitle.getText().toString());
        tapBottom("湖北");
        // A province shows its cities. Tapping a city then shows its counties, with the city
        // itself first, and the button turns into "back".
        assertEquals(Arrays.asList("武汉", "宜昌"), shown());
        tapBottom("宜昌");
        assertEquals(Arrays.asList("宜昌", "当阳"), shown());
        assertEquals(city.getString(R.string.back), city.mMoreCityAndReturnBtnTv.getText().toString());
        city.moreCityAndReturnBtn.performClick(); // a level up: the province's cities
        Device.idleFor(100);
        assertEquals(Arrays.asList("武汉", "宜昌"), shown());
        // From the cities, two clicks go up through the provinces to the hot list. "北京" heads both
        // lists, so the title is what tells them apart.
        city.moreCityAndReturnBtn.performClick();
        city.moreCityAndReturnBtn.performClick(); // and back to the hot cities
        Device.idleFor(100);
        assertEquals("北京", shown().get(0));
        assertEquals(city.getString(R.string.hot_city), city.mGvTitle.getText().toString());
    }

    @Test
    public void addsACountyOnceAndTheHomeStripGainsIt() {
        city.moreCityAndReturnBtn.performClick();
        Device.idleFor(100);
        tapBottom("湖北");
        tapBottom("宜昌");
        // At county level a tap adds the county. The screen count rises at once, while the table
        // row shows up only after waiting.
        tapBottom("当阳");
        assertEquals(2, city.mCheckedAdapter.getItemCount());
        Device.idleUntil(() -> saved().size() == 2, 3000);
        assertEquals("当阳", saved().get(1).getCityname());
        assertEquals(Arrays.asList("宜昌", "当阳"), shown()); // the counties stay shown
        // The home fragment's strip gains the new county through the same add, with no refresh
        // needed.
        Device.idleUntil(() -> fragment.mWeaMiniAdapter.weaMiniEntityMap.containsKey("当阳"), 3000);

        // Tapping a name that is already saved shows the custom toast layout with the name filled
        // in. It changes neither the screen list nor the table, even after 200 ms.
        tapBottom("当阳");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.tordatec.city.R.id.toast_tv);
        assertEquals(city.getString(R.string.city_already_added, "当阳"), toast.getText().toString());
        assertEquals(2, city.mCheckedAdapter.getItemCount());
        Device.idleFor(200);
        assertEquals(2, saved().size());
    }

    @Test
    public void deletesWhileMoreThanOneIsLeftAndMovesTheCurrentCity() {
        // "上海" comes from the hot list, so there are two saved cities to delete from.
        tapBottom("上海");
        Device.idleUntil(() -> saved().size() == 2, 3000);
        ZzmWeaUtils.setCurCityName("武汉");
        CityEvent[] event = {null};
        // The observer is bound to the city activity's lifecycle and stores the last event it sees
        // in the array slot.
        LiveDataBus.get().with("key_cityEvent", CityEvent.class).observe(city, e -> event[0] = e);

        // Deleting the current city, at position 0, sends a DEL_EVENT and moves the current city
        // to the one that remains.
        city.mCheckedAdapter.getOnItemClickListener().onItemClick(city.mCheckedAdapter, null, 0);
        Device.idleUntil(() -> saved().size() == 1, 3000);
        Device.idleUntil(() -> event[0] != null, 3000);
        assertEquals(CityEvent.DEL_EVENT, event[0].eventType);
        assertEquals("上海", ZzmWeaUtils.getCurCityName());
        // the last one stays
        city.mCheckedAdapter.getOnItemClickListener().onItemClick(city.mCheckedAdapter, null, 0);
        Device.idleFor(200);
        assertEquals(1, city.mCheckedAdapter.getItemCount());
        assertEquals(1, saved().size());
    }

    @Test
    public void searchFiltersHighlightsAndAdds() {
        // Typing swaps the hot-city block for the clear button and the result list. The upper-case
        // Latin query matches only "宜昌", and its highlight covers offsets 0 to 2, the
        // two-character name.
        city.mSearchCityEtv.setText("YI");
        assertEquals(View.GONE, city.mHotCityLlyt.getVisibility());
        assertEquals(View.VISIBLE, city.mClearBtn.getVisibility());
        assertEquals(1, city.mSearchCityList.size());
        SpannableString row = city.mSearchCityList.get(0);
        assertEquals("宜昌 - 湖北", row.toString());
        ForegroundColorSpan span = row.getSpans(0, row.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, row.getSpanStart(span)); // the name matched, not the province
        assertEquals(2, row.getSpanEnd(span));

        city.mSearchCityEtv.setText("湖北");
        SpannableString province = city.mSearchCityList.get(0);
        ForegroundColorSpan provinceSpan = province.getSpans(0, province.length(), ForegroundColorSpan.class)[0];
        // A match on the province highlights the last two characters of the "name - province" row.
        assertEquals(province.length() - 2, province.getSpanStart(provinceSpan));

        city.mSearchCityEtv.setText("xyzq");
        assertEquals(View.VISIBLE, city.mNoMatchedCityTv.getVisibility());
        // The clear button empties the query and brings the hot-city block back.
        city.mClearBtn.performClick();
        assertEquals(View.VISIBLE, city.mHotCityLlyt.getVisibility());
        assertEquals("", city.mSearchCityEtv.getText().toString());

        city.mSearchCityEtv.setText("dangyang");
        // The one result for "dangyang" is clicked at position 0, and "当阳" is saved as the second
        // row.
        city.mSearchCityLv.performItemClick(null, 0, 0);
        Device.idleUntil(() -> saved().size() == 2, 3000);
        assertEquals("当阳", saved().get(1).getCityname());

        city.returnBtn.performClick();
        assertTrue(city.isFinishing());
        // The return button finishes the activity with the fade-out transition.
        assertEquals(R.anim.fade_exit, shadowOf(city).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void levelsDispatchAndTheScanKeepsToItsParent() {
        // getCityData is called on the view model directly, without going through the adapters.
        CityViewModel viewModel = city.viewModel;
        // The first argument is the level. 2 with a province gives that province's cities, and 3
        // with a city gives its counties. "北京" is both a province and a city, so the two calls
        // give ["北京"] and ["北京", "海淀", "朝阳"].
        viewModel.getCityData(2, "北京");
        viewModel.getCityData(3, "北京");
        Device.idleFor(50);
        assertEquals(Arrays.asList("北京"), viewModel.queryCities_LiveData.getValue());
        assertEquals(Arrays.asList("北京", "海淀", "朝阳"), viewModel.queryCounties_LiveData.getValue());
        viewModel.getCityData(2, "黑龙江");
        Device.idleFor(50);
        // "黑龙江" gives only its own two cities, so the lookup stops at the next province's entries.
        assertEquals(Arrays.asList("哈尔滨", "漠河"), viewModel.queryCities_LiveData.getValue());
        viewModel.getCityData(0, "武汉"); // depth 0 with a name adds it: already there
        Device.idleFor(50);
        assertEquals("武汉", viewModel.cityName_LiveData.getValue());
    }
}
