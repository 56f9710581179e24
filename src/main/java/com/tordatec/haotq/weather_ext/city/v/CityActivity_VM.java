/*
 * Runs the city management screen, which has a grid of saved cities, a grid of names to pick from,
 * and a search list. Saved cities arrive from CityViewModel.getData through
 * checkBeanList_LiveData. The choices come from getCityData, driven by mLevelStack, whose size is
 * the browsing depth: 0 for hot cities, 1 provinces, 2 cities, 3 counties. Tapping a saved city
 * deletes it, and tapping a choice either goes one level deeper or adds the city. Picking a search
 * result adds the text before its dash. initConfigs must run before initViews, because initViews
 * attaches the adapters that initConfigs creates.
 */
package com.tordatec.haotq.weather_ext.city.v;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tordatec.city.utils.ToastUtil;
import com.tordatec.haotq.R;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.base.BaseActivity_VM;
import com.tordatec.haotq.common.WeacConstantsZzm;
import com.tordatec.haotq.localDB.table.CityDBBeanDao;
import com.tordatec.haotq.util.MyUtil;
import com.tordatec.haotq.weather_ext.city.adapter.CheckedCityAdapter;
import com.tordatec.haotq.weather_ext.city.adapter.UnCheckedCityAdapter;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;
import com.tordatec.haotq.weather_ext.city.p.CityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;


public class CityActivity_VM extends BaseActivity_VM<CityViewModel> implements View.OnClickListener, ICityView {
    public static final String LOG_TAG = "CityActivity";
    public CityDBBeanDao mCityDbDao;


    /**
     * Path of names chosen so far; its size, not its contents, tells the view model which level to
     * load.
     */
    public Stack<String> mLevelStack;
    public ImageView returnBtn;
    public RecyclerView mRvCheckedList;
    public RecyclerView mRvUnCheckedList;
    public LinearLayout backGround;
    public LinearLayout moreCityAndReturnBtn;
    public TextView mMoreCityAndReturnBtnTv;
    public EditText mSearchCityEtv;
    public ListView mSearchCityLv;
    public List<SpannableString> mSearchCityList;
    public ArrayAdapter<SpannableString> mSearchCityAdapter;
    public String[] mWeatherCodes;
    public String[] mCountries;
    public String[] mCountriesPinyin;
    public String[] mCountriesEn;
    public TextView mGvTitle;
    public LinearLayout mHotCityLlyt;
    public TextView mNoMatchedCityTv;
    public ImageView mClearBtn;
    public BaseQuickAdapter mCheckedAdapter;
    public BaseQuickAdapter mUnCheckedAdapter;


    /**
     * The context must be an Activity, since it is cast to one to apply the entry animation.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CityActivity_VM.class));
        ((Activity) context).overridePendingTransition(R.anim.fade_entry, R.anim.hold);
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
        super.finish();
        // Each call to finish, including the return button, plays the exit fade that pairs with
        // launch's entry fade.
        overridePendingTransition(R.anim.hold, R.anim.fade_exit);
    }



    @Override
    public void initViews() {
        returnBtn = findViewById(R.id.action_return);
        mRvCheckedList = findViewById(R.id.rv_checked_list);
        mRvUnCheckedList = findViewById(R.id.gv_add_city);
        backGround = findViewById(R.id.city_manage_background);
        moreCityAndReturnBtn = findViewById(R.id.more_city_and_return_btn);
        mMoreCityAndReturnBtnTv = findViewById(R.id.more_city_and_return_btn_tv);
        mSearchCityEtv = findViewById(R.id.search_city_edit_tv);
        mGvTitle = findViewById(R.id.gv_add_city_title);
        mClearBtn = findViewById(R.id.clear_btn);
        mHotCityLlyt = findViewById(R.id.city_contents);
        mNoMatchedCityTv = findViewById(R.id.no_matched_city_tv);
        mSearchCityLv = findViewById(R.id.lv_search_city);

        mCityDbDao = ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao();

        //setting the blur background of pic
        MyUtil.setBackgroundBlur(backGround, CityActivity_VM.this);


        // Seeding one row into an empty table leaves at least one saved city, which the one-city
        // guard in the click handler below relies on.
        if (mCityDbDao.count() == 0) {
            mCityDbDao.save(new CityDBBean(WeacConstantsZzm.INIT_CITY_NAME));
        }

        GridLayoutManager checkedManager = new GridLayoutManager(CityActivity_VM.this, 4);
        mRvCheckedList.setItemAnimator(new DefaultItemAnimator());
        // mCheckedAdapter must already exist here; initConfigs creates it.
        mCheckedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last remaining saved city cannot be deleted.
                if (mCheckedAdapter.getItemCount() > 1) {
                    // The view model is asked to delete first, and then the cell is removed at
                    // once without waiting for the database.
                    viewModel.delete((CityDBBean) mCheckedAdapter.getItem(position));
                    mCheckedAdapter.remove(position);
                }
            }
        });
        mRvCheckedList.setAdapter(mCheckedAdapter);
        mRvCheckedList.setLayoutManager(checkedManager);
        GridLayoutManager unCheckedManager = new GridLayoutManager(CityActivity_VM.this, 4);
        mUnCheckedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String city = (String) mUnCheckedAdapter.getItem(position);
                // doCityData either descends one level with this name or, at a leaf, adds it as a
                // city.
                doCityData(city);
            }
        });
        mRvUnCheckedList.setAdapter(mUnCheckedAdapter);
        mRvUnCheckedList.setLayoutManager(unCheckedManager);


        mWeatherCodes = getResources().getStringArray(R.array.city_china_weather_code);
        // The filter reads mCountries, mCountriesPinyin and mCountriesEn by the same index. Entry
        // i must therefore match across them, and the last two must be at least as long as
        // mCountries.
        mCountries = getResources().getStringArray(R.array.city_china);
        mCountriesPinyin = getResources().getStringArray(R.array.city_china_pinyin);
        mCountriesEn = getResources().getStringArray(R.array.city_china_en);

        mSearchCityList = new ArrayList<SpannableString>();
        mSearchCityAdapter = new ArrayAdapter<SpannableString>(
                CityActivity_VM.this, R.layout.lv_search_city, mSearchCityList);
        mSearchCityLv.setAdapter(mSearchCityAdapter);
        mSearchCityLv.setOnItemClickListener(new SearchCityOnItemClickListener());

        // An empty stack is the hot-city level. doCityData(null) sets the titles for it and
        // requests the hot cities.
        mLevelStack = new Stack<String>();
        doCityData(null);


        returnBtn.setOnClickListener(this);
        moreCityAndReturnBtn.setOnClickListener(this);
        mClearBtn.setOnClickListener(this);
        mSearchCityEtv.addTextChangedListener(new TextWatcherImpl());
    }

    @Override
    public void initConfigs() {
        viewModel.setData(CityActivity_VM.this);
        mCheckedAdapter = new CheckedCityAdapter(new ArrayList<>());
        mUnCheckedAdapter = new UnCheckedCityAdapter(new ArrayList<>());
    }

    @Override
    public void observeLivaData_VM() {
        // All four choice LiveData feed the same grid, so whichever level posted last replaces its
        // contents.
        viewModel.checkBeanList_LiveData.observe(this,cityDBBeans -> onLoadCheckedData(cityDBBeans));
        viewModel.queryHotCities_LiveData.observe(this,list -> onLoadUnCheckedData(list));
        viewModel.queryProvinces_LiveData.observe(this,list -> onLoadUnCheckedData(list));
        viewModel.queryCities_LiveData.observe(this,list -> onLoadUnCheckedData(list));
        viewModel.queryCounties_LiveData.observe(this,list -> onLoadUnCheckedData(list));
        viewModel.cityName_LiveData.observe(this,cityName -> onToast(cityName));
        // A new city is appended as soon as the view model accepts it, without reloading the whole
        // saved list.
        viewModel.onAddCheckedData_LiveData.observe(this,cityDBBean -> onAddCheckedData(cityDBBean));

    }


    /**
     * Handles the more/back button. From the hot level (empty stack) it pushes the root "中国" and
     * loads provinces. From depth 1 it pops back to hot cities. Deeper, it pops one level and
     * reloads the level now on top. Trace with stack [中国, P, C]: it pops C, peeks P, titles the
     * grid P and requests depth 2, which loads the cities of P.
     */
    private void hot_More_Return() {
        String currentCity = null;
        if (mLevelStack.isEmpty()) {
            currentCity = "中国";
            mLevelStack.push("中国");
            mGvTitle.setText(R.string.china);
            mMoreCityAndReturnBtnTv.setText(R.string.hot_city);
        } else if (mLevelStack.size() == 1) {
            mLevelStack.pop();
            mGvTitle.setText(R.string.hot_city);
            mMoreCityAndReturnBtnTv.setText(getString(R.string.more_city));
        } else if (mLevelStack.size() > 1) {
            mLevelStack.pop();
            currentCity = mLevelStack.peek();
            mGvTitle.setText(currentCity);
            // Back at depth 1, the button again offers a jump to the hot cities.
            if (mLevelStack.size() == 1) {
                mMoreCityAndReturnBtnTv.setText(R.string.hot_city);
            }
        }
        viewModel.getCityData(mLevelStack.size(), currentCity);

    }


    /**
     * Moves one level deeper or adds a city. At the hot level a tapped name is not pushed, so
     * getCityData(0, name) adds it. At depths 1 to 3 the name is pushed and its children are
     * requested. A county tapped at depth 3 is pushed to depth 4, which makes getCityData add it,
     * and the push is then undone.
     */
    private void doCityData(String currentCity) {
        if (mLevelStack.isEmpty() && currentCity == null) {
            mGvTitle.setText(R.string.hot_city);
            mMoreCityAndReturnBtnTv.setText(getString(R.string.more_city));
        }
        // The upper bound stops any push beyond depth 4, the adding level.
        if (mLevelStack.size() > 0 && mLevelStack.size() < 4 && currentCity != null) {
            mLevelStack.push(currentCity);
            mGvTitle.setText(currentCity);
            mMoreCityAndReturnBtnTv.setText(getString(R.string.back));
        }
        viewModel.getCityData(mLevelStack.size(), currentCity);
        // Depth 4 lasts only for the add request. Popping it keeps the county grid on screen under
        // its city's title.
        if (mLevelStack.size() == 4) {
            mLevelStack.pop();
            mGvTitle.setText(mLevelStack.peek());
        }
    }

    @Override
    public void updateViews(boolean isRefresh) {
        // Reloads all saved cities; the list returns through checkBeanList_LiveData to
        // onLoadCheckedData.
        viewModel.getData(isRefresh);

    }

    @Override
    public void getDatas() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_return) {
            finish();
        } else if (id == R.id.more_city_and_return_btn) {
            hot_More_Return();
        } else if (id == R.id.clear_btn) {
            mSearchCityEtv.setText("");
        }
    }

    @Override
    public void onLoadCheckedData(List<CityDBBean> data) {
        mCheckedAdapter.setNewData(data);
    }

    @Override
    public void onLoadUnCheckedData(List<String> data) {
        mUnCheckedAdapter.setNewData(data);
    }

    @Override
    public void onToast(String cityName) {
        ToastUtil.showShortToast(CityActivity_VM.this,getString(R.string.city_already_added,cityName));
    }

    @Override
    public void onAddCheckedData(CityDBBean data) {
        mCheckedAdapter.addData(data);
    }

    public class TextWatcherImpl implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String xs = s.toString();
            if (!TextUtils.isEmpty(xs)) {
                mSearchCityList.clear();
                mHotCityLlyt.setVisibility(View.GONE);
                mClearBtn.setVisibility(View.VISIBLE);
                for (int i = 0, size = mCountries.length; i < size; i++) {
                    if (mCountries[i].contains(xs)
                            || mCountriesPinyin[i].contains(xs.toLowerCase())
                            || mCountriesEn[i].contains(xs.toLowerCase())) {
                        SpannableString spstr = new SpannableString(mCountries[i]);
                        int spanStart = 0;
                        int spanEnd = 0;
                        ForegroundColorSpan span =
                                new ForegroundColorSpan(getResources().getColor(R.color.white_trans90));
                        // Highlight the part before "-" if it matches (pinyin and English in lower case, as
                        // the filter compares them), otherwise the part after it
                        if (mCountries[i].split("-")[0].contains(xs)
                                || mCountriesPinyin[i].split("-")[0].contains(xs.toLowerCase())
                                || mCountriesEn[i].split("-")[0].contains(xs.toLowerCase())) {
                            spanStart = 0;
                            // The offsets assume entries shaped "A - B" with one space on each
                            // side of the dash. For "AB - CD" the dash is at 3, so a first-part
                            // match colours 0 to 2 ("AB"); otherwise 5 to 7 ("CD") is coloured.
                            spanEnd = mCountries[i].indexOf("-") - 1;
                        } else {
                            spanStart = mCountries[i].indexOf("-") + 2;
                            spanEnd = mCountries[i].length();
                        }
                        spstr.setSpan(span, spanStart, spanEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mSearchCityList.add(spstr);
                    }
                }
                // With no match, the no-match message replaces the list instead of showing it
                // empty.
                if (mSearchCityList.size() == 0) {
                    mSearchCityLv.setVisibility(View.GONE);
                    mNoMatchedCityTv.setVisibility(View.VISIBLE);
                } else {
                    mSearchCityAdapter.notifyDataSetChanged();
                    // Scrolls back to the first of the refreshed results.
                    mSearchCityLv.setSelection(0);
                    mSearchCityLv.setVisibility(View.VISIBLE);
                    mNoMatchedCityTv.setVisibility(View.GONE);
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


    public class SearchCityOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the trimmed text before the first dash becomes the stored name, so "AB - CD" is
            // saved as "AB". The view model's insert still rejects a name that is already stored.
            String cityName = mSearchCityAdapter.getItem(position).toString().split("-")[0].trim();
            viewModel.insert(new CityDBBean(cityName));
        }
    }
}
