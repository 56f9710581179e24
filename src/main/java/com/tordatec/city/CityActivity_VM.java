/*
 * Shows a city-picker screen with three parts: a grid of saved cities backed by the greenDAO city
 * table, a browsable grid that moves from hot cities down through provinces, cities and counties,
 * and a text search over bundled resource arrays. On first use the activity seeds the table. After
 * that it forwards loads, inserts and deletes to CityViewModel and redraws whenever its observed
 * LiveData fields emit. mLevelStack holds the browse path and is shared by hot_More_Return and
 * doCityData, which both pass its depth to getCityData. The adapters created in initConfigs must
 * exist before initViews attaches their click listeners.
 */
package com.tordatec.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tordatec.haotq.base.BaseActivity_VM;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.city.adapter.CheckedCityAdapter;
import com.tordatec.city.adapter.UnCheckedCityAdapter;
import com.tordatec.city.utils.ToastUtil;
import com.tordatec.city.vm.CityViewModel;
import com.tordatec.citygreendao.application.ApplicationLike_citygreendao;
import com.tordatec.citygreendao.common.DefaultCitys;
import com.tordatec.citygreendao.city.bean.CityDBBean;
import com.tordatec.citygreendao.localDB.table.CityDBBeanDao;
import com.tordatec.citygreendao.util.ZzmWeaCityUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;


@Route(path = "/comcayercitycityv/CityActivity_VM")
public class CityActivity_VM extends BaseActivity_VM<CityViewModel> implements ICityView, View.OnClickListener {

    public static final String TAG = "CityActivity_VM";
    public ImageView returnBtn; //返回键
    public LinearLayout moreCityAndReturnBtn;//更多 与 返回键 布局
    public LinearLayout mHotCityLlyt;//热门城市 布局
    public TextView mGvTitle, mMoreCityAndReturnBtnTv, mNoMatchedCityTv;
    public ImageView mClearBtn;//清空搜索框 按键
    public ListView mSearchCityLv;//搜索到的城市列表
    public EditText mSearchCityEtv;//搜索城市
    public RecyclerView mRvCheckedList, mRvUnCheckedList;//已选择城市列表,可选城市列表

    /**
     * Holds the highlighted search hits; the same list instance backs mSearchCityAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    public List<SpannableString> mSearchCityList;
    public ArrayAdapter<SpannableString> mSearchCityAdapter;

    public BaseQuickAdapter mCheckedAdapter;
    public BaseQuickAdapter mUnCheckedAdapter;

    /**
     * Holds the browse path: empty means hot cities, one entry (the country) means provinces, and
     * deeper entries are the selected province or city names; between calls the depth stays at
     * three or less.
     */
    public Stack<String> mLevelStack; //城市等级的堆栈
    public CityDBBeanDao mCityDbDao;

    /**
     * These are parallel arrays read from resources: index i in each names the same place, and the
     * length of mCountries drives the search loop.
     */
    public String[] mWeatherCodes; //城市代号
    public String[] mCountries; // 中文
    public String[] mCountriesPinyin; //中文拼音
    public String[] mCountriesEn; //英文

    /**
     * Starts the screen with a fade-in; context must be an Activity because it is cast to one to
     * set the transition.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CityActivity_VM.class));
        ((Activity) context).overridePendingTransition(R.anim.fade_entry, R.anim.hold);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_add_cityzzm;
    }

    @Override
    public void createrViewModel() {
        viewModel = new ViewModelProvider(this).get(CityViewModel.class);
    }

    @Override
    public void finish() {
        // The transition is set after super.finish so this close gets the fade-out matching the
        // fade-in from launch.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_exit);
    }

    @Override
    public void initViews() {
        returnBtn = findViewById(R.id.action_return);
        mRvCheckedList = findViewById(R.id.rv_checked_list);
        mRvUnCheckedList = findViewById(R.id.gv_add_city);
        moreCityAndReturnBtn = findViewById(R.id.more_city_and_return_btn);
        mMoreCityAndReturnBtnTv = findViewById(R.id.more_city_and_return_btn_tv);
        mSearchCityEtv = findViewById(R.id.search_city_edit_tv);
        mGvTitle = findViewById(R.id.gv_add_city_title);
        mClearBtn = findViewById(R.id.clear_btn);
        mHotCityLlyt = findViewById(R.id.city_contents);
        mNoMatchedCityTv = findViewById(R.id.no_matched_city_tv);
        mSearchCityLv = findViewById(R.id.lv_search_city);

        //初始化 城市数据库
        mCityDbDao = ApplicationLike_citygreendao.getApplicationLike().getDaoSession().getCityDBBeanDao();
        // Seeds from DefaultCitys only when the table is empty, so later opens never overwrite the user's
        // saved cities.
        if (mCityDbDao.count() == 0) {
            // Each default name gets its key from ZzmWeaCityUtils and is inserted as its own row.
            List<String> hotCityList = new ArrayList<String>(Arrays.asList(DefaultCitys.NAMES));
            for (String city : hotCityList) {
                String citykey = ZzmWeaCityUtils.getCitykey(city);
                CityDBBean table_cityDatas = new CityDBBean(city, citykey);
                mCityDbDao.insert(table_cityDatas);
            }
        }

        mWeatherCodes = getResources().getStringArray(R.array.city_china_weather_code);
        mCountries = getResources().getStringArray(R.array.city_china);
        mCountriesPinyin = getResources().getStringArray(R.array.city_china_pinyin);
        mCountriesEn = getResources().getStringArray(R.array.city_china_en);
        mSearchCityList = new ArrayList<>();
        mSearchCityAdapter = new ArrayAdapter<>(this, R.layout.lv_search_city, mSearchCityList);
        mSearchCityLv.setAdapter(mSearchCityAdapter);
        mSearchCityLv.setOnItemClickListener(new SearchCityOnItemClickListener());
        mLevelStack = new Stack<>();

        GridLayoutManager checkedManager = new GridLayoutManager(CityActivity_VM.this, 4);
        mRvCheckedList.setItemAnimator(new DefaultItemAnimator());
        // Requires mCheckedAdapter to be created already, which initConfigs does. A tap deletes
        // the row through the view model and drops it from the grid, but only while more than one
        // city is saved, so this tap never removes the last one.
        mCheckedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //只有大于1时才移除
                if (mCheckedAdapter.getItemCount() > 1) {
                    viewModel.delete((CityDBBean) mCheckedAdapter.getItem(position));
                    mCheckedAdapter.remove(position);
                }
            }
        });
        mRvCheckedList.setAdapter(mCheckedAdapter);
        mRvCheckedList.setLayoutManager(checkedManager);

        GridLayoutManager uncheckedManager = new GridLayoutManager(CityActivity_VM.this, 4);
        mUnCheckedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped name either drills one level deeper or, on the hot-city level, is
                // passed to the view model with level 0.
                String cityName = ((CityDBBean) mUnCheckedAdapter.getItem(position)).getCityname();
                doCityData(cityName);
            }
        });
        mRvUnCheckedList.setAdapter(mUnCheckedAdapter);
        mRvUnCheckedList.setLayoutManager(uncheckedManager);

        // Runs the startup call with an empty stack, which sets the hot-city titles and requests
        // level 0.
        doCityData(null);

        returnBtn.setOnClickListener(this);
        moreCityAndReturnBtn.setOnClickListener(this);
        mClearBtn.setOnClickListener(this);
        mSearchCityEtv.addTextChangedListener(new TextWatcherImpl());

    }

    @Override
    public void initConfigs() {
        viewModel.setData(this);
        mCheckedAdapter = new CheckedCityAdapter(new ArrayList<>());
        mUnCheckedAdapter = new UnCheckedCityAdapter(new ArrayList<>());
    }

    @Override
    public void getDatas() {
        viewModel.getAllCityDatas();
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }


    @Override
    public void observeLivaData_VM() {
        // Every browse query feeds the same unchecked grid, so whichever level the view model
        // loaded replaces its contents.
        viewModel.checkBeanList_LiveData.observe(this, dataBeans -> onLoadCheckedData(dataBeans));
        viewModel.queryHotCities_LiveData.observe(this, dataBeans -> onLoadUnCheckedData(dataBeans));
        viewModel.queryProvinces_LiveData.observe(this, dataBeans -> onLoadUnCheckedData(dataBeans));
        viewModel.queryCities_LiveData.observe(this, dataBeans -> onLoadUnCheckedData(dataBeans));
        viewModel.queryCounties_LiveData.observe(this, dataBeans -> onLoadUnCheckedData(dataBeans));
        // cityName_LiveData carries the name of an already saved city, which is shown as an
        // already-added toast.
        viewModel.cityName_LiveData.observe(this, name -> onToast(name));
        viewModel.onAddCheckedData_LiveData.observe(this, bean -> onAddCheckedData(bean));
    }


    @Override
    public void onLoadCheckedData(List<CityDBBean> list) {
        mCheckedAdapter.setNewData(list);
    }

    @Override
    public void onLoadUnCheckedData(List<CityDBBean> list) {
        mUnCheckedAdapter.setNewData(list);
    }

    @Override
    public void onAddCheckedData(CityDBBean bean) {
        mCheckedAdapter.addData(bean);
    }

    @Override
    public void onToast(String msg) {
        ToastUtil.showShortToast(this, getString(R.string.city_already_added, msg));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_return) {
            // Posts null on the key_CityActivityReturn bus channel before closing, so subscribers
            // to that key learn the picker was left through the back button.
            LiveDataBus.get().with("key_CityActivityReturn").setValue(null);
            finish();
        } else if (id == R.id.more_city_and_return_btn) {
            hot_More_Return();
        } else if (id == R.id.clear_btn) {
            mSearchCityEtv.setText("");
        }
    }


    public class TextWatcherImpl implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text hides the hot-city panel and rebuilds the results; empty text
            // restores the panel and hides both the list and the no-match message.
            String truthMsg = s.toString();
            if (!TextUtils.isEmpty(truthMsg)) {

                mSearchCityList.clear();
                mHotCityLlyt.setVisibility(View.GONE);
                mClearBtn.setVisibility(View.VISIBLE);

                /**
                 * 遍历城市列表
                 */
                for (int i = 0, len = mCountries.length; i < len; i++) {
                    // Chinese is matched as typed, while pinyin and English are matched against
                    // the lower-cased query, so entries in those arrays only match if they are
                    // lower case.
                    if (mCountries[i].contains(truthMsg)
                            || mCountriesPinyin[i].contains(truthMsg.toLowerCase())
                            || mCountriesEn[i].contains(truthMsg.toLowerCase())) {

                        SpannableString spannableString = new SpannableString(mCountries[i]);
                        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.white_trans90));

                        int from = 0;
                        int to;

                        // Entries are read as "name - parent". If the query hits the part before
                        // "-", the name is highlighted; otherwise the parent after "- " is. For
                        // "AB - CD", indexOf("-") is 3, so a name hit spans 0 to 2 ("AB") and a
                        // parent hit spans 5 to 7 ("CD").
                        if (mCountries[i].split("-")[0].contains(truthMsg)
                                || mCountriesPinyin[i].split("-")[0].contains(truthMsg.toLowerCase())
                                || mCountriesEn[i].split("-")[0].contains(truthMsg.toLowerCase())) {
                            to = mCountries[i].indexOf("-") - 1;
                        } else {
                            from = mCountries[i].indexOf("-") + 2;
                            to = mCountries[i].length();
                        }

                        spannableString.setSpan(
                                span,
                                from,
                                to,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mSearchCityList.add(spannableString);
                    }
                }

                if (mSearchCityList.size() != 0) {
                    mSearchCityAdapter.notifyDataSetChanged();
                    // Scrolls back to the top for each new result set.
                    mSearchCityLv.setSelection(0);
                    mSearchCityLv.setVisibility(View.VISIBLE);
                    mNoMatchedCityTv.setVisibility(View.GONE);
                } else {
                    mSearchCityLv.setVisibility(View.GONE);
                    mNoMatchedCityTv.setVisibility(View.VISIBLE);
                }
            } else {
                mHotCityLlyt.setVisibility(View.VISIBLE);
                mClearBtn.setVisibility(View.GONE);
                mSearchCityLv.setVisibility(View.GONE);
                mNoMatchedCityTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * 搜索的城市列表 OnClickListener 点击事件
     */
    public class SearchCityOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Keeps only the place name before "-", so "AB - CD" gives "AB", then derives its key
            // and asks the view model to insert it; the outcome comes back through the observed
            // LiveData.
            String cityName = mSearchCityAdapter.getItem(position).toString().split("-")[0].trim();
            String citykey = ZzmWeaCityUtils.getCitykey(cityName);
            CityDBBean bean = new CityDBBean(cityName, citykey);
            viewModel.insert(bean);
        }
    }

    /**
     * 热门城市，更多城市，返回 切换
     */
    private void hot_More_Return() {

        // The toggle depends on stack depth. From hot cities it pushes "中国" and asks for level 1
        // (provinces). From depth 1 it pops back to hot cities with level 0 and a null name.
        // Deeper, it pops one level and requests the parent's children using the new top name,
        // e.g. [中国, P, C] becomes [中国, P] with title P and request (2, P).
        String cityName = null;

        if (mLevelStack.isEmpty()) { //热门城市
            cityName = "中国";
            mLevelStack.push(cityName);
            mGvTitle.setText(R.string.china);
            mMoreCityAndReturnBtnTv.setText(R.string.hot_city);
        } else if (mLevelStack.size() == 1) { //省份
            mLevelStack.pop();
            mGvTitle.setText(R.string.hot_city);
            mMoreCityAndReturnBtnTv.setText(getString(R.string.more_city));
        } else if (mLevelStack.size() > 1) { //城市
            mLevelStack.pop();
            cityName = mLevelStack.peek();
            mGvTitle.setText(cityName);
            // Once back at the province list, the button reads hot city again, since the next
            // press returns there.
            if (mLevelStack.size() == 1) {
                mMoreCityAndReturnBtnTv.setText(R.string.hot_city);
            }
        }

        viewModel.getCityData(mLevelStack.size(), cityName);
    }

    private void doCityData(String cityName) {
        // Only a startup-style call (empty stack, null name) resets the titles to the hot-city
        // view.
        if (mLevelStack.isEmpty() && cityName == null) {
            mGvTitle.setText(R.string.hot_city);
            mMoreCityAndReturnBtnTv.setText(getString(R.string.more_city));
        }

        // While browsing (depth 1 to 3), a tapped name is pushed and shown. On the hot-city level
        // (empty stack) nothing is pushed, and the name goes to the view model with level 0.
        if (mLevelStack.size() > 0 && mLevelStack.size() < 4 && cityName != null) {
            mLevelStack.push(cityName);
            mGvTitle.setText(cityName);
            mMoreCityAndReturnBtnTv.setText(getString(R.string.back));
        }
        // Depth 4 is requested before the pop below, so a tap on the deepest level still queries
        // with level 4 and that name. The stack then drops back to three and the title reverts to
        // the parent.
        viewModel.getCityData(mLevelStack.size(), cityName);
        if (mLevelStack.size() == 4) {
            mLevelStack.pop();
            mGvTitle.setText(mLevelStack.peek());
        }
    }
}
