/*
 * Tests the home screen end to end against the running API server. Setup saves "成都" next to the
 * seeded "武汉", opens the home activity, and waits for the weather fragment. The fragment must hold
 * more than 33 rows and one header, the ad slider. Adapter positions include that header but data
 * indexes do not, so the tests add getHeaderLayoutCount() when they address rows on screen. The
 * tests cover the drawer, the weather rows and life indexes, refresh, the city strip, news paging
 * and ads, article opening, city events and the grid's span sizes.
 */
package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.daimajia.slider.library.SliderLayout;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.tordatec.haotq.main.WeaListFragment_VM;
import com.tordatec.haotq.main.adapter.entity.GGEntity;
import com.tordatec.haotq.main.adapter.entity.Wea0Entity;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;
import com.tordatec.haotq.news_detail.NewsArticleActivity_VM;
import com.tordatec.haotq.view.LineChartViewDouble;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;
import com.tordatec.haotq.weather_ext.event.CityEvent;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;
import com.tordatec.news.adapter.entity.NewsMultiEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;

import standin.ApiServer;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private HomeActivity activity;
    private WeaListFragment_VM fragment;

    @Before
    public void startHome() throws Exception {
        ApiServer.start(RuntimeEnvironment.getApplication());
        // The extra saved city is inserted before the activity starts, so the strip loads two
        // cities.
        ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao().insert(new CityDBBean("成都"));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Device.idleUntil(() -> fragment() != null && fragment().mWeaMainAdapter.getData().size() > 33
                && fragment().mWeaMainAdapter.getHeaderLayoutCount() == 1, 10000);
        fragment = fragment();
    }

    private WeaListFragment_VM fragment() {
        return (WeaListFragment_VM) activity.getSupportFragmentManager().findFragmentByTag("WeaListFragment_VM");
    }

    private static List<MultiItemEntity> weatherOf(String city) {
        try {
            // Parses the server's weather XML for the city and today with a non-strict Persister,
            // then turns it into list rows. Any failure fails the test.
            return com.tordatec.haotq.main.WeaEntityUtils.getCurWeaList(new org.simpleframework.xml.core.Persister()
                    .read(com.tordatec.weather.m_wea.bean.xml.WeaXmlBean.class,
                            ApiServer.start(RuntimeEnvironment.getApplication()).weather(city, LocalDate.now()), false));
        } catch (Exception e) {
            // The checked exception is wrapped so the helper can be used inside expressions.
            throw new AssertionError(e);
        }
    }

    /** The row of the list at an adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // The RecyclerView only binds a holder once the position is laid out, so the method
        // scrolls first and then waits for the holder.
        list.scrollToPosition(position);
        Device.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerFeedbackWeatherAndExit() {
        // The home menu item opens the navigation drawer, and back closes it.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Device.idleFor(500);
        assertTrue(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        Device.idleFor(500);
        assertFalse(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed(); // at the root, back opens the drawer
        Device.idleFor(500);
        assertTrue(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));

        Device.tapText(activity.mNavView, "意见反馈");
        Device.idleFor(500);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("特别提示：", shadowOf(feedback).getTitle().toString());
        feedback.dismiss();

        // weather again: the weather fragment is loaded anew, on the back stack
        activity.openDrawer_HomeAcyivity();
        Device.idleFor(500);
        Device.tapText(activity.mNavView, "天气");
        // Picking "天气" loads a new weather fragment onto the back stack, which then has two
        // entries. The fragment found by tag is then the new one, with the channel id set.
        Device.idleUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 2, 3000);
        assertEquals("T1348647909107", fragment().mNewsId);

        activity.openDrawer_HomeAcyivity();
        Device.idleFor(500);
        Device.tapText(activity.mNavView, "退出");
        Device.idleFor(500);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the exit dialog finishes the activity.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.idleFor(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weatherRowsAreBoundAndLifeIndexShowsItsDetail() {
        RecyclerView list = fragment.mRvWeaMainList;
        String city = ZzmWeaUtils.getCurCityName();
        int header = fragment.mWeaMainAdapter.getHeaderLayoutCount();
        // The first row after the header shows the current city's name.
        assertEquals(city, text(row(list, header), R.id.wea0a));
        int mean = ApiServer.meanTemp(city, LocalDate.now());
        assertNotNull(((ImageView) row(list, header + 1).findViewById(R.id.wea1a)).getDrawable());
        LineChartViewDouble chart = row(list, header + 15).findViewById(R.id.wea5);
        // The chart's index 1 holds the server's mean temperature plus 4 for day and minus 4 for
        // night. For example, a mean of 20 gives 24 and 16.
        assertEquals(mean + 4, chart.mTempDay[1]);
        assertEquals(mean - 4, chart.mTempNight[1]);

        View index = row(list, header + 24);
        assertEquals(ApiServer.INDEXES[0], text(index, R.id.wea7b));
        // Clicking a life-index row opens a dialog titled with the index name plus "指数详情", and its
        // message names the city.
        index.performClick();
        AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ApiServer.INDEXES[0] + "指数详情", shadowOf(detail).getTitle().toString());
        assertTrue(shadowOf(detail).getMessage().toString().contains(city));
    }

    @Test
    public void pullToRefreshReloadsTheWeather() {
        int[] lists = {0};
        // observeForever delivers the list already set as its first call. So a count above 1 means
        // a new list arrived after the pull.
        fragment.mainweaViewModel.weaMainList_LiveData.observeForever(list -> lists[0]++);
        Device.pullToRefresh(fragment.mSwipeRefresh);
        Device.idleUntil(() -> lists[0] > 1, 5000);
        assertFalse(fragment.mSwipeRefresh.isRefreshing());
    }

    @Test
    public void tappingACityOfTheStripMakesItCurrent() {
        RecyclerView strip = fragment.mRvWeaMiniList;
        // The strip row is read only once the entry for "成都" exists and is marked ready.
        Device.idleUntil(() -> fragment.mWeaMiniAdapter.weaMiniEntityMap.get("成都") != null
                && fragment.mWeaMiniAdapter.weaMiniEntityMap.get("成都").getReady(), 5000);
        assertEquals(2, fragment.mWeaMiniAdapter.getItemCount());
        int mean = ApiServer.meanTemp("成都", LocalDate.now());
        View chengdu = row(strip, 1);
        // The row's text shows mean + 4 with "℃". The click then makes "成都" the main list's city
        // and the current city.
        Device.idleUntil(() -> text(chengdu, R.id.weamini_b).equals((mean + 4) + "℃"), 3000);
        chengdu.performClick();
        Device.idleUntil(() -> "成都".equals(((Wea0Entity) fragment.mWeaMainAdapter.getItem(0)).getWea0A()), 5000);
        assertEquals("成都", ZzmWeaUtils.getCurCityName());
    }

    @Test
    public void newsFollowTheWeatherWithSliderAdsAndMorePages() {
        List<MultiItemEntity> data = fragment.mWeaMainAdapter.getData();
        // Index 33 is the first news row after the weather rows, and 35 is a photo-set row.
        assertTrue(data.get(33) instanceof NewsMultiEntity);
        assertEquals(NewsMultiEntity.ITEM_TYPE_PHOTO_SET, data.get(35).getItemType());
        SliderLayout slider = fragment.mAdSlider;
        assertNotNull(slider);
        // blank ads every five rows, from FIRST_AD_POSITION past the weather list (the first ad loaded is kept back)
        Device.idleUntil(() -> fragment.mWeaMainAdapter.getData().get(36) instanceof GGEntity, 3000);

        int before = data.size();
        // Binding the last row triggers load-more. onLoadNoData then sets the load-more status to
        // Fail.
        row(fragment.mRvWeaMainList, fragment.mWeaMainAdapter.getItemCount() - 1); // the end of the list asks for more
        Device.idleUntil(() -> fragment.mWeaMainAdapter.getData().size() > before, 5000);
        fragment.onLoadNoData();
        assertEquals(LoadMoreStatus.Fail, fragment.mWeaMainAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void newsRowOpensItsArticleAndASpecialRowNothing() {
        List<MultiItemEntity> data = fragment.mWeaMainAdapter.getData();
        int header = fragment.mWeaMainAdapter.getHeaderLayoutCount();
        // Adapter position header + 34 is data index 34, so its post id is the one the intent must
        // carry.
        row(fragment.mRvWeaMainList, header + 33 + 1).performClick(); // news item 1
        Device.idleFor(400);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsArticleActivity_VM.class.getName(), started.getComponent().getClassName());
        String postid = ((NewsMultiEntity) data.get(34)).getNewsBean().getPostid();
        assertEquals(postid, started.getStringExtra(NewsArticleActivity_VM.POST_ID_KEY));

        int special = -1;
        for (int i = 0; i < data.size(); i++) {
            // The loop finds the first news row whose skip type is "special", and clicking it
            // starts no activity.
            if (data.get(i) instanceof NewsMultiEntity && "special".equals(((NewsMultiEntity) data.get(i)).getNewsBean().getSkipType())) {
                special = i;
                break;
            }
        }
        row(fragment.mRvWeaMainList, header + special).performClick();
        Device.idleFor(400);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The article is built from the intent the news click produced.
        NewsArticleActivity_VM article = Robolectric.buildActivity(NewsArticleActivity_VM.class, started).setup().get();
        Device.idleUntil(() -> article.mTvContent.getText().length() > 0, 5000);
        assertEquals(((NewsMultiEntity) data.get(34)).getNewsBean().getTitle(), article.mTvTitle.getText().toString());
        android.text.Spanned body = (android.text.Spanned) article.mTvContent.getText();
        ImageSpan[] images = body.getSpans(0, body.length(), ImageSpan.class);
        // The body turns into spanned text with two ImageSpans, and the first points at the post's
        // "_0.png" image.
        assertEquals(2, images.length);
        assertTrue(images[0].getSource().endsWith(postid + "_0.png"));
    }

    @Test
    public void cityEventsUpdateTheStrip() {
        CityDBBean hangzhou = new CityDBBean("杭州");
        ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao().insert(hangzhou);
        // The event alone updates the strip. The new city is appended at index 2 once its weather
        // is ready, and a DEL_EVENT removes it again, leaving two items.
        LiveDataBus.get().with("key_cityEvent").setValue(new CityEvent(CityEvent.ADD_EVENT, hangzhou));
        Device.idleUntil(() -> fragment.mWeaMiniAdapter.weaMiniEntityMap.containsKey("杭州")
                && fragment.mWeaMiniAdapter.weaMiniEntityMap.get("杭州").getReady(), 5000);
        assertEquals("杭州", ((WeaMiniEntity) fragment.mWeaMiniAdapter.getData().get(2)).getWeaMiniA());

        LiveDataBus.get().with("key_cityEvent").setValue(new CityEvent(CityEvent.DEL_EVENT, hangzhou));
        Device.idleFor(300);
        assertFalse(fragment.mWeaMiniAdapter.weaMiniEntityMap.containsKey("杭州"));
        assertEquals(2, fragment.mWeaMiniAdapter.getItemCount());
    }

    @Test
    public void spanSizesReplaceRuleAndAdSlots() {
        GridLayoutManager grid = (GridLayoutManager) fragment.mRvWeaMainList.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
        int header = fragment.mWeaMainAdapter.getHeaderLayoutCount();
        assertEquals(6, spans.getSpanSize(0));          // the slider header
        assertEquals(6, spans.getSpanSize(header));     // city and date
        assertEquals(2, spans.getSpanSize(header + 4)); // today, tomorrow, the day after: thirds
        assertEquals(1, spans.getSpanSize(header + 9)); // six days: sixths
        assertEquals(6, spans.getSpanSize(header + 15)); // the chart
        assertEquals(3, spans.getSpanSize(header + 24)); // life indexes: halves

        // the same weather leaves the list as it is, even behind the header; other weather replaces it
        List<MultiItemEntity> shown = fragment.mWeaMainAdapter.getData();
        // When weather equal to what is shown arrives, the adapter keeps its current list object,
        // even with the header in front. Different weather replaces the list with the one passed
        // in. The ad position is then reset to that list's size plus FIRST_AD_POSITION.
        fragment.onLoadData(weatherOf(ZzmWeaUtils.getCurCityName()));
        assertTrue(shown == fragment.mWeaMainAdapter.getData());
        List<MultiItemEntity> other = weatherOf("成都");
        fragment.onLoadData(other);
        assertTrue(other == fragment.mWeaMainAdapter.getData());
        assertEquals(other.size() + fragment.FIRST_AD_POSITION, fragment.position_Ad);

        // ads go every ITEMS_PER_AD rows from position_Ad, the first one loaded kept back
        List<MultiItemEntity> news = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i++) {
            news.add(new NewsMultiEntity(NewsMultiEntity.ITEM_TYPE_NORMAL, new com.tordatec.news.api_bean.bean.NewsInfo()));
        }
        fragment.mWeaMainAdapter.addData(news);
        // Of the three ads loaded, slots are checked at 36 and 41, five rows apart. Row 35 stays
        // news.
        fragment.oonADLoaded_GG(java.util.Arrays.asList(new NativeExpressADView(activity),
                new NativeExpressADView(activity), new NativeExpressADView(activity)));
        List<MultiItemEntity> rows = fragment.mWeaMainAdapter.getData();
        assertTrue(rows.get(35) instanceof NewsMultiEntity);
        assertTrue(rows.get(36) instanceof GGEntity);
        assertTrue(rows.get(41) instanceof GGEntity);
        assertEquals(45, rows.size());
    }
}
