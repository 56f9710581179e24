/*
 * Backs the city picker with two data sources. Saved cities are read and written through the
 * greenDAO CityDBBeanDao; province, city and county names come from the R.xml.city_china resource,
 * and hot cities from R.array.city_hot. Results go out through one MutableLiveData per kind of
 * data, which the activity observes. Values are sent with postValue because the database callbacks
 * run on an RxJava io thread. getCityData decides what to load from the depth of the activity's
 * level stack, and at the add depths it stores the chosen city.
 */
package com.tordatec.haotq.weather_ext.city.p;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.lifecycle.MutableLiveData;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.haotq.R;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.base_vm.BaseViewModel;
import com.tordatec.haotq.localDB.table.CityDBBeanDao;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;
import com.tordatec.haotq.weather_ext.event.CityEvent;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import org.greenrobot.greendao.query.QueryBuilder;


public class CityViewModel extends BaseViewModel implements ICityPresenter<CityDBBean>{
    public MutableLiveData<List<CityDBBean>> checkBeanList_LiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> queryHotCities_LiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> queryProvinces_LiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> queryCities_LiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> queryCounties_LiveData = new MutableLiveData<>();
    public MutableLiveData<String> cityName_LiveData = new MutableLiveData<>();
    /**
     * Receives a new city as soon as it passes the duplicate check, before its database insert has
     * finished.
     */
    public MutableLiveData<CityDBBean> onAddCheckedData_LiveData = new MutableLiveData<>();



    /**
     * Must be set through setData before any resource query runs, since the XML and array readers
     * all read it.
     */
    public Context mContext;
    public CityDBBeanDao mCityDbDao;


    public CityViewModel() {

        // Both this model and the activity take their DAO from the application's DaoSession.
        mCityDbDao = ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao();
    }


    @Override
    public void getData(boolean isRefresh) {
        // Loads every row synchronously on the calling thread, with no filter or ordering, and
        // posts the whole list.
        List<CityDBBean> query = mCityDbDao.queryBuilder().list();
        checkBeanList_LiveData.postValue(query);
    }



    @Override
    public void getMoreData() {

    }


    @Override
    public void insert(final CityDBBean data) {
            // A name that already has a row is not inserted again. Its name is posted instead so
            // the view can report the duplicate.
            if (!isCityNoAdd(data.getCityname())) {
                cityName_LiveData.postValue(data.getCityname());
                return;
            }

            // The view is told first, so the new cell appears at once while the write below
            // completes later.
            onAddCheckedData_LiveData.postValue(data);
            // subscribeOn(Schedulers.io) with no observeOn means the write and the callbacks below
            // all run on an io thread.
            mCityDbDao
                    .rx()
                    .insert(data)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<CityDBBean>() {
                        @Override
                        public void onCompleted() {
                            // Listeners on the "key_cityEvent" bus hear of the addition only after
                            // the row is written.
                            LiveDataBus.get().with("key_cityEvent")
                                    .postValue(new CityEvent(CityEvent.ADD_EVENT, data));
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(CityDBBean user) {

                        }
                    });


    }




    @Override
    public void delete(final CityDBBean data) {
        // A name with no stored row is skipped: no delete is issued and no event is posted.
        if (isCityNoAdd(data.getCityname())) {
            return;
        }
        mCityDbDao
                .rx()
                .delete(data)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // If the deleted city was the current one, the first stored city becomes
                        // current. The checked-list click handler only deletes while more than one
                        // city is shown, but a shown city may not be written yet.
                        if (ZzmWeaUtils.getCurCityName().equals(data.getCityname()) && mCityDbDao.count() > 0) {
                            ZzmWeaUtils.setCurCityName(mCityDbDao.queryBuilder().list().get(0).getCityname());
                        }
                        // The delete event goes out only after any reassignment of the current
                        // city above.
                        LiveDataBus.get().with("key_cityEvent")
                                .postValue(new CityEvent(CityEvent.DEL_EVENT, data));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });



    }

    @Override
    public void update(List<CityDBBean> datas) {

    }


    /**
     * 判断城市是否已经添加
     */
    private boolean isCityNoAdd(String city) {
        QueryBuilder<CityDBBean> queryBuilder = mCityDbDao.queryBuilder();
        queryBuilder.where(CityDBBeanDao.Properties.Cityname.eq(city));
        List<CityDBBean> cityList = queryBuilder.list();
        // Returns true when no row has exactly this name. insert proceeds only on true, and delete
        // only on false.
        return cityList.size() == 0;
    }

    /**
     * Streams the whole XML once and remembers the name of the most recent province tag; a city
     * tag counts only when that name equals provinceName. For <province A><city x/>…<province
     * B><city y/>, asking for B yields [y]. A city tag before any province is skipped, and a parse
     * exception ends the walk with whatever was collected.
     */
    private List<String> queryCities(String provinceName) {
        String province = null;
        List<String> cities = new ArrayList<>();
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_china);
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = xmlParser.getName();
                        switch (name) {
                            case "province":
                                // The name is read from attribute 0, so it must be the first
                                // attribute of each tag.
                                province = xmlParser.getAttributeValue(0);
                                break;
                            case "city":
                                if (provinceName.equals(province))
                                    cities.add(xmlParser.getAttributeValue(0));
                                break;
                        }
                        break;
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        // Close runs after the try, so the parser is released even when the walk stopped on an
        // exception.
        xmlParser.close();
        return cities;
    }


    /**
     * Does the same single pass one level down: a county tag is kept when the nearest preceding
     * city tag's name equals cityName.
     */
    private List<String> queryCounties(String cityName) {
        String city = null;
        List<String> counties = new ArrayList<>();
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_china);
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = xmlParser.getName();
                        switch (name) {
                            case "city":
                                city = xmlParser.getAttributeValue(0);
                                break;
                            case "county":
                                if (cityName.equals(city)) {
                                    counties.add(xmlParser.getAttributeValue(0));
                                }
                                break;
                        }
                        break;
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        xmlParser.close();
        return counties;
    }

    private List<String> queryHotCities() {
        List<String> hotCities = new ArrayList<>();
        String[] cities = mContext.getResources().getStringArray(R.array.city_hot);
        Collections.addAll(hotCities, cities);
        return hotCities;
    }


    /**
     * Collects the first attribute of every province tag in document order and passes over all
     * other tags.
     */
    private List<String> queryProvinces() {
        List<String> provinces = new ArrayList<>();
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_china);
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = xmlParser.getName();
                        if ("province".equals(name)) {
                            provinces.add(xmlParser.getAttributeValue(0));
                        }
                        break;
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        xmlParser.close();
        return provinces;
    }




    /**
     * Dispatches on the level-stack depth. At 0, a null name loads hot cities and a name adds that
     * city. At 1 it loads provinces and ignores the name, at 2 the cities of the named province,
     * at 3 the counties of the named city, and at 4 it adds the named county. Any other depth does
     * nothing. For example, depth 3 with city C posts C's counties to queryCounties_LiveData.
     * Resource parsing runs synchronously on the calling thread.
     */
    @Override
    public void getCityData(int levelStackSize,String cityName) {
        if (levelStackSize == 0) {
            if (cityName == null)
                queryHotCities_LiveData.postValue( queryHotCities());
            else
                insert(new CityDBBean(cityName));
        } else if (levelStackSize == 1){
            queryProvinces_LiveData.postValue( queryProvinces());
        } else if (levelStackSize == 2){
            queryCities_LiveData.postValue( queryCities(cityName));
        } else if (levelStackSize == 3){
            queryCounties_LiveData.postValue( queryCounties(cityName));
        }else if (levelStackSize == 4){
            insert(new CityDBBean(cityName));
        }
    }


    public void setData(Context context) {
        mContext = context;
    }
}
