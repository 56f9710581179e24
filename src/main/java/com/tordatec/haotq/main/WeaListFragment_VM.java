/*
 * Shows a weather screen with a six-column grid of typed weather items, a horizontal strip of
 * chosen cities and a news feed with native express ads mixed in. Three fragment-scoped ViewModels
 * feed it through LiveData observers: the main weather list replaces the grid and then triggers a
 * fresh news request, news pages are appended through the adapter's load-more module, and city
 * entries update the strip. Picking a city or receiving an add/delete event from the city screen
 * refreshes both weather ViewModels. The fields position_Ad and addAD are shared between list
 * loading and ad insertion, so a new main list resets where ads start.
 */
package com.tordatec.haotq.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.haotq.R;
import com.tordatec.haotq.base.BaseFragment_VM;
import com.tordatec.haotq.main.adapter.WeaMainMultiListAdapter;
import com.tordatec.haotq.main.adapter.WeaMiniMultiListAdapter;
import com.tordatec.haotq.main.adapter.entity.ConstantsEntityType;
import com.tordatec.haotq.main.adapter.entity.GGEntity;
import com.tordatec.haotq.main.adapter.entity.Wea0Entity;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;
import com.tordatec.haotq.utils.SliderHelper;
import com.tordatec.haotq.weather_ext.city.v.CityActivity_VM;
import com.tordatec.haotq.weather_ext.event.CityEvent;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;
import com.tordatec.news.api_bean.bean.NewsInfo;
import com.daimajia.slider.library.SliderLayout;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfig;
import nativead.NativeExpressAdLoader;
import qqad.QQAdHelper;
import qqnativead.QQNativeExpressAdLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WeaListFragment_VM#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WeaListFragment_VM extends BaseFragment_VM {


    public static final String TAG = WeaListFragment_VM.class.getSimpleName();

    /**
     * Bundle key under which newInstance stores the news id and onCreate reads it back.
     */
    public static final String NEWS_TYPE_KEY = "NewsTypeKey";

    /**
     * Main grid holding weather items, news and ads.
     */
    public RecyclerView mRvWeaMainList;
    /**
     * Horizontal strip of the user's cities.
     */
    public RecyclerView mRvWeaMiniList;

    public WeaMiniMultiListAdapter mWeaMiniAdapter;
    public WeaMainMultiListAdapter mWeaMainAdapter;

    public Toolbar mToolBar;

    /**
     * Stays null until loadAdData inflates the header, which is why the lifecycle methods check it
     * before starting or stopping auto-cycling.
     */
    public SliderLayout mAdSlider;
    public TextView mRefresh;
    public TextView mRewardVideo;


    /**
     * Set only from the fragment arguments in onCreate; null when no arguments were given.
     */
    public String mNewsId;

    public NewsViewModel newsViewModel;
    public MainweaViewModel mainweaViewModel;
    public MiniweaViewModel miniweaViewModel;


    public QQAdHelper adQQ;
    /**
     * Offset past the end of the weather items where the first ad goes.
     */
    public int FIRST_AD_POSITION = 3;

    /**
     * Distance between ad insert positions; because each insert shifts later items, consecutive
     * ads have four items between them.
     */
    public int ITEMS_PER_AD = 5;

    /**
     * Guard that is false only while oonADLoaded_GG is inserting ads.
     */
    public Boolean addAD = true;
    /**
     * Adapter index where the next ad will be inserted; reset by onLoadData_Follow and advanced by
     * oonADLoaded_GG.
     */
    public int position_Ad;
    /**
     * Keeps every ad view ever loaded so onDestroy can destroy them.
     */
    public List<NativeExpressADView> mAdViewList = new ArrayList<>();

    /**
     * Created lazily on the first news page while ads are enabled, then reused.
     */
    public NativeExpressAdLoader mGetNativeExpressGGList;

    public WeaListFragment_VM() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so the news id survives recreation through the arguments
     * bundle.
     */
    public static WeaListFragment_VM newInstance(String param1) {
        WeaListFragment_VM fragment = new WeaListFragment_VM();
        Bundle args = new Bundle();
        args.putString(NEWS_TYPE_KEY, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mNewsId = getArguments().getString(NEWS_TYPE_KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdSlider != null) {
            mAdSlider.startAutoCycle();
        }

        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every collected ad view is destroyed, including ones never inserted into the list.
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
        }
    }

    @Override
    public void createrViewModel() {
        // Scoping the provider to this fragment gives the three ViewModels the fragment's
        // lifetime, so they survive configuration changes but not the fragment.
        ViewModelProvider mViewModelProvider = new ViewModelProvider(this);
        newsViewModel = mViewModelProvider.get(NewsViewModel.class);
        // Passes the id read in onCreate to the news ViewModel.
        newsViewModel.setData(mNewsId);

        mainweaViewModel = mViewModelProvider.get(MainweaViewModel.class);
        miniweaViewModel = mViewModelProvider.get(MiniweaViewModel.class);
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_wea_list_zzm;
    }

    /**
     * Needs the adapters created by initConfigs, since listeners are set on both before they are
     * attached.
     */
    @Override
    public void initViews() {

        mToolBar = mRootView.findViewById(R.id.tool_bar);

        mRvWeaMainList = mRootView.findViewById(R.id.rv_news_list);
        mRvWeaMiniList = mRootView.findViewById(R.id.rv_wea_checked_list);
        mRefresh = mRootView.findViewById(R.id.action_refresh);
        mRewardVideo = mRootView.findViewById(R.id.action_reward_video);

        initToolBar(mToolBar, true, "天气");

        // The refresh action is hidden, so its click listener in initListeners is never reached by
        // the user.
        mRefresh.setVisibility(View.GONE);

        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);

        // Scrolling to the end requests the next news page; false marks it as a continuation, not
        // a refresh.
        mWeaMainAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                toNewsViewModel(false);
            }
        });

        // 使用多种类型必须指定 spanSize
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);

        // With 6 columns, ads take a full row, Wea3 types sit three per row, Wea4 and Wea6 types
        // six per row and Wea7 types two per row; any other type, including the weather header and
        // news, takes the whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = mWeaMainAdapter.getItemViewType(position);

                if (itemType == ConstantsEntityType.ITEM_TYPE_GG) {
                    return 6;
                }
                if (itemType == ConstantsEntityType.ITEM_TYPE_Wea3_1
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea3_2
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea3_3) {
                    return 2;
                }

                if (itemType == ConstantsEntityType.ITEM_TYPE_Wea4_1
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea4_2
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea4_3
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea4_4
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea4_5
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea4_6
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea6_1
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea6_2
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea6_3
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea6_4
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea6_5
                        || itemType == ConstantsEntityType.ITEM_TYPE_Wea6_6

                ) {
                    return 1;
                }

                if ( itemType == ConstantsEntityType.ITEM_TYPE_Wea7_1
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_2
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_3
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_4
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_5
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_6
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_7
                || itemType == ConstantsEntityType.ITEM_TYPE_Wea7_8
                ){
                    return 3;
                }

                return manager.getSpanCount();
            }
        });

        mRvWeaMainList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        mWeaMainAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        mRvWeaMainList.setAdapter(mWeaMainAdapter);
        mRvWeaMainList.setLayoutManager(manager);

        // 选择城市
        mWeaMiniAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemType = ((MultiItemEntity) adapter.getItem(position)).getItemType();
                if (itemType == ConstantsEntityType.ITEM_TYPE_WeaMini) {
                    String cityName = ((WeaMiniEntity) adapter.getItem(position)).getWeaMiniA();
                    ZzmWeaUtils.setCurCityName(cityName);

                    updateViews(true);
                }
            }
        });

        mRvWeaMiniList.setAdapter(mWeaMiniAdapter);
        LinearLayoutManager miniLinearLayoutManager = new LinearLayoutManager(getActivity());
        miniLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvWeaMiniList.setLayoutManager(miniLinearLayoutManager);

        setThemeWallpaper(mRvWeaMainList);
        setThemeWallpaper(mRvWeaMiniList);

        // 接收城市列表发来的事件
        LiveDataBus.get().with("key_cityEvent", CityEvent.class).observe(
                this, new Observer<CityEvent>() {
                    @Override
                    public void onChanged(@Nullable CityEvent cityEvent) {
                        _handleCityEvent(cityEvent);
                    }
                });


        adQQ = QQAdHelper.getInstance(getActivity());
    }

    /**
     * 处理城市列表发过来的事件
     */
    private void _handleCityEvent(CityEvent cityEvent) {
        switch (cityEvent.eventType) {
            case CityEvent.ADD_EVENT:
                WeaMiniEntity weaMiniEntity_add = new WeaMiniEntity(cityEvent.cityDBBean.getCityname());
                mWeaMiniAdapter.addEntityToMap(weaMiniEntity_add);
                mWeaMiniAdapter.addData(weaMiniEntity_add);
                mWeaMiniAdapter.notifyDataSetChanged();
                break;

            case CityEvent.DEL_EVENT:
                mWeaMiniAdapter.delEntityFromMap(cityEvent.cityDBBean.getCityname());

                // Compares by city name, and only on items of the mini city type, so other item
                // types in the strip are never cast.
                for (int position = 0; position < mWeaMiniAdapter.getItemCount(); position++) {
                    int itemType = mWeaMiniAdapter.getItemViewType(position);
                    if (itemType == ConstantsEntityType.ITEM_TYPE_WeaMini) {
                        if (((WeaMiniEntity) mWeaMiniAdapter.getItem(position)).getWeaMiniA().equals(cityEvent.cityDBBean.getCityname())) {
                            mWeaMiniAdapter.remove(position);
                            mWeaMiniAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
        updateViews(true);
    }

    @Override
    public void initListeners() {

        // 刷新
        mRootView.findViewById(R.id.action_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void getData_VM() {

    }

    // 初始化各种适配器
    @Override
    public void initConfigs() {
        // Each adapter gets its own list. This must run before initViews, which registers
        // listeners on both adapters and attaches them.
        List<MultiItemEntity> data = new ArrayList<>();
        mWeaMainAdapter = new WeaMainMultiListAdapter(data);
        mWeaMiniAdapter = new WeaMiniMultiListAdapter(new ArrayList<>());
    }

    @Override
    public void getDatas() {

    }

    /**
     * True is passed after a new weather list arrives and false from load-more, so the flag
     * separates a fresh start from the next page.
     */
    public void toNewsViewModel(boolean isFlush) {
        newsViewModel.getNewsData(isFlush);
    }

    public void toMainweaViewModel(boolean isFlush) {
        mainweaViewModel.getData(isFlush);
    }

    public void toMiniweaViewModel(boolean isFlush) {
        miniweaViewModel.getData(isFlush);
    }

    /**
     * Each call inflates a new header with its own slider and adds it to the main adapter;
     * mAdSlider points at the latest one.
     */
    public void loadAdData(NewsInfo newsInfo) {
        View navHeader = LayoutInflater.from(mContext).inflate(R.layout.head_news_list, null);

        mAdSlider = navHeader.findViewById(R.id.slider_ads);
        SliderHelper.initAdSlider(mContext, mAdSlider, newsInfo);

        mWeaMainAdapter.addHeaderView(navHeader);
    }



    /**
     * Puts the load-more footer into its failure state so the user can retry.
     */
    public void onLoadNoData() {
        mWeaMainAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Appends a page of news, then requests enough ads to cover the new items. With position_Ad at
     * 13 and 30 adapter items, (30 - 13) / 5 = 3, plus one gives 4 ads requested.
     */
    public void onLoadMoreData(List<MultiItemEntity> data) {

        mWeaMainAdapter.addData(data);
        mWeaMainAdapter.getLoadMoreModule().loadMoreComplete();

        if (AdConfig.isAdEnabled())
        {
            // 从第N个item开始以后每间隔5个item，显示GDT的广告
            int nIndexGG = (mWeaMainAdapter.getItemCount() - position_Ad) / ITEMS_PER_AD;

            // The loader is kept in a field, so later pages reuse the same instance.
            if (mGetNativeExpressGGList == null) {
                mGetNativeExpressGGList = new QQNativeExpressAdLoader(getActivity());
            }
            // 触发广告获取
            mGetNativeExpressGGList.loadAdList("YOUR_AD_POSITION_ID", -1, ++nIndexGG, new NativeExpressAdLoader.AdListener<NativeExpressADView>() {

                @Override
                public void onADLoaded(List<NativeExpressADView> mAdViews) {
                    // Collected before insertion so every loaded view is destroyed later, even if
                    // it never reaches the list.
                    mAdViewList.addAll(mAdViews);

                    oonADLoaded_GG(mAdViews);
                }

                @Override
                public void onADClosed(NativeExpressADView mAdView) {

                }

                @Override
                public void onADClicked(NativeExpressADView mAdView) {

                }

                @Override
                public void onVideoPageOpen(NativeExpressADView mAdView) {

                }
            });


        }
    }

    /**
     * The list is replaced when it is empty, when item 0 is not ready yet, or when item 0 is type
     * 4 (its own type: the adapter's position 0 is the ad header once one is added) and its A or B
     * text differs from the new data. Otherwise identical data leaves the list
     * untouched. Item 0 and data.get(0) are cast to Wea0Entity, so both must hold that type.
     */
    public void onLoadData(List<MultiItemEntity> data) {
        // 如果接收到数据与原来数据不同，则更新数据
        if (mWeaMainAdapter.getItemCount() == 0) {
            onLoadData_Follow(data);
        } else {
            if (!((Wea0Entity) mWeaMainAdapter.getItem(0)).getReady()) {
                onLoadData_Follow(data);
            } else if (mWeaMainAdapter.getItem(0).getItemType() == ConstantsEntityType.ITEM_TYPE_Wea0) {
                if (!((Wea0Entity) mWeaMainAdapter.getItem(0)).getWea0A().equals(((Wea0Entity) data.get(0)).getWea0A()) ||
                        !((Wea0Entity) mWeaMainAdapter.getItem(0)).getWea0B().equals(((Wea0Entity) data.get(0)).getWea0B())) {
                    onLoadData_Follow(data);
                }
            }
        }

    }

    /**
     * Replaces the whole grid and restarts ad placement right after the new weather items; for
     * example, 10 items put the first ad at index 13. Ads already in the old list are discarded
     * with it.
     */
    public void onLoadData_Follow(List<MultiItemEntity> data) {
        mWeaMainAdapter.setNewData(data);


        addAD = true;
        position_Ad = data.size() + FIRST_AD_POSITION;
    }

    /**
     * The map is filled before the list so entities looked up during binding already exist.
     */
    public void onWeaMiniLoadData_List(List<MultiItemEntity> data) {
        mWeaMiniAdapter.setNewListToMap(data);
        mWeaMiniAdapter.setNewData(data);
    }

    /**
     * Ignores cities that are not already in the map. An entry not yet ready is filled in
     * unconditionally; a ready one is replaced only when the update time differs, so identical
     * data causes no redraw.
     */
    public void onWeaMiniLoadData_Entity(WeaMiniEntity weaMiniEntity) {
        String cityName = weaMiniEntity.getWeaMiniA();
        if (mWeaMiniAdapter.weaMiniEntityMap.containsKey(cityName)) {
            if (!mWeaMiniAdapter.weaMiniEntityMap.get(cityName).getReady()) {
                mWeaMiniAdapter.addEntityToMap(weaMiniEntity);
                mWeaMiniAdapter.notifyDataSetChanged();
            } else {
                if (!mWeaMiniAdapter.weaMiniEntityMap.get(cityName).getUpdateTime().equals(weaMiniEntity.getUpdateTime())) {
                    mWeaMiniAdapter.replaceEntityToMap(weaMiniEntity);
                    mWeaMiniAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /********************************************广点通********************************************/
    public void oonADLoaded_GG(List<NativeExpressADView> mAdViews) {
        if (addAD) {
            addAD = false;
            for (int i = 1; i < mAdViews.size(); i++) {
                NativeExpressADView nativeExpressADView = mAdViews.get(i);
                // Inserting exactly at the item count appends at the end; any index past it would
                // be invalid for the adapter.
                if (!(position_Ad >= 0 && position_Ad <= mWeaMainAdapter.getItemCount())) {
                    break;
                }
                if (nativeExpressADView == null) {
                    break;
                }
                mWeaMainAdapter.addData(position_Ad, new GGEntity(nativeExpressADView));
                position_Ad += ITEMS_PER_AD;
            }
            // Re-enabled afterwards, so a later page's ads can still be placed; position_Ad keeps
            // its advanced value for them.
            addAD = true;
        }
    }

    public void oonADClosed_GG(NativeExpressADView mAdView) {

    }
    /******************************************************************************************/


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_city, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Opens the city screen, whose add and delete events come back through the LiveDataBus
        // observer set in initViews. Returning false for other items lets the rest of the menu
        // handling process them.
        if (id == R.id.item_city) {
            CityActivity_VM.launch(mContext);
            return true;
        }

        return false;
    }

    @Override
    public void updateViews(boolean isRefresh) {

        toMainweaViewModel(isRefresh);
        toMiniweaViewModel(isRefresh);
    }



    // ViewModel 中livedata的监听
    @Override
    public void observeLivaData_VM() {

        //加载广告
        newsViewModel.newsAd_LiveData.observe(this, data -> {
            loadAdData(data);
        });

        //加载完成回调；a failed next page arrives as null
        newsViewModel.newsList_LiveData.observe(this, data -> {
            if (data == null) {
                onLoadNoData();
            } else {
                onLoadMoreData(data);
            }
        });

        mainweaViewModel.finishRefresh_LiveData.observe(this, data -> {
            // Only a true value ends the refresh indicator; false is ignored.
            if( data ) {
                finishRefresh();
            }
        });

        mainweaViewModel.isLoading_LiveData.observe(this, data -> {
            if (data) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // 加载数据
        mainweaViewModel.weaMainList_LiveData.observe(this, data -> {
            onLoadData(data);

            toNewsViewModel(true);

        });


        miniweaViewModel.weaMiniList_LiveData.observe(this, data -> {
            onWeaMiniLoadData_List(data);
        });

        // 刷新单个item
        miniweaViewModel.weaMiniEntity_LiveData.observe(this, data -> {
            onWeaMiniLoadData_Entity(data);
        });

    }


}
