/*
 * Serves a city picker. Province, city, county and hot-city lists are read from bundled XML
 * resources, and the cities the user picks are kept in a greenDAO table. Results reach observers
 * only through the public MutableLiveData fields, filled with postValue, so callers may run on any
 * thread. getCityData chooses a lookup or an add by an integer type code. insert and delete both
 * check first whether a row with that city name exists, and then run the DAO write on the RxJava
 * io scheduler.
 */
package com.tordatec.city.vm;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.lifecycle.MutableLiveData;

import com.tordatec.haotq.base_vm.BaseViewModel;
import com.tordatec.city.R;
import com.tordatec.citygreendao.application.ApplicationLike_citygreendao;
import com.tordatec.citygreendao.city.bean.CityDBBean;
import com.tordatec.citygreendao.localDB.table.CityDBBeanDao;
import com.tordatec.citygreendao.util.ZzmWeaCityUtils;
import com.tordatec.citygreendao.util.ZzmWeaUtils;


import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CityViewModel extends BaseViewModel implements ICityViewModel<CityDBBean>{

    /**
     * Set only by setData. It is null before that, and every XML query dereferences it.
     */
    public Context mContext;// 上下文

    /**
     * Receives every saved row each time getAllCityDatas runs.
     */
    public MutableLiveData<List<CityDBBean>> checkBeanList_LiveData = new MutableLiveData<>();

    public MutableLiveData<List<CityDBBean>> queryHotCities_LiveData = new MutableLiveData<>();

    public MutableLiveData<List<CityDBBean>> queryProvinces_LiveData = new MutableLiveData<>();

    public MutableLiveData<List<CityDBBean>> queryCities_LiveData = new MutableLiveData<>();

    public MutableLiveData<List<CityDBBean>> queryCounties_LiveData = new MutableLiveData<>();

    /**
     * Receives the name when insert finds that the city is already saved.
     */
    public MutableLiveData<String> cityName_LiveData = new MutableLiveData<>();

    /**
     * Receives the bean as soon as it passes the duplicate check, before the DAO insert has run.
     */
    public MutableLiveData<CityDBBean> onAddCheckedData_LiveData = new MutableLiveData<>();

    public CityDBBeanDao mCityDbDao;


    /**
     * Reads the DAO from the module's shared session, so the database must already be initialised
     * when this view model is created.
     */
    public CityViewModel(){
        //通过greenDAO初始化mCityDbDao
        mCityDbDao = ApplicationLike_citygreendao.getApplicationLike().getDaoSession().getCityDBBeanDao();
    }

    /**
     * 判断是否尚未添加
     * @param cityName
     */
    private boolean isCityNoAdd(String cityName) {

        // Looks for an exact match on cityname, runs synchronously on the caller's thread, and
        // reports true only when no row matches.
        QueryBuilder<CityDBBean> queryBuilder = mCityDbDao.queryBuilder();
        queryBuilder.where(CityDBBeanDao.Properties.Cityname.eq(cityName));
        List<CityDBBean> cityList = queryBuilder.list();
        return cityList.size() == 0;
    }

    /**
     * 根据省名从xml中查询所有的市
     */
    private List<CityDBBean> queryCities(String provinceName) {
        List<CityDBBean> cityList = new ArrayList<>();
        // Each query reopens the resource and scans the whole document from the start.
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_china);
        try {
            // Holds the name of the latest province tag seen, so a city tag is kept only while it
            // follows the matching province, for example the cities listed under that province's
            // tag. If provinceName is null, equals throws, the catch ends the scan and the list
            // stays empty.
            String curProvinceName = null;
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType == XmlPullParser.START_TAG) {
                    String nodeName = xmlParser.getName();
                    switch (nodeName) {
                        case "province":
                            curProvinceName = xmlParser.getAttributeValue(null, "name");
                            break;
                        case "city":
                            if(provinceName.equals(curProvinceName)) {
                                String cityName = xmlParser.getAttributeValue(null, "name");
                                String weatherCode = xmlParser.getAttributeValue(null, "weatherCode");
                                cityList.add(new CityDBBean(cityName,weatherCode));
                            }
                            break;
                    }
                }eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        // Runs whether or not parsing succeeded, so the parser is always released.
        xmlParser.close();
        return cityList;
    }

    /**
     * 根据市名从xml中查询所有的县
     */
    private List<CityDBBean> queryCounties(String cityName) {
        List<CityDBBean> countyList = new ArrayList<>();
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_china);
        try {
            // Same pattern as queryCities one level down: curCityName follows the latest city tag.
            String curCityName = null;
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String nodeName = xmlParser.getName();
                    switch (nodeName) {
                        case "city":
                            curCityName = xmlParser.getAttributeValue(null, "name");
                            break;
                        case "county":
                            // A county is kept only when the nearest city tag before it has the
                            // requested name.
                            if (cityName.equals(curCityName)) {
                                String countyNamne = xmlParser.getAttributeValue(null, "name");
                                String weatherCode = xmlParser.getAttributeValue(null, "weatherCode");
                                countyList.add(new CityDBBean(countyNamne, weatherCode));
                            }
                    }
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        xmlParser.close();
        return countyList;
    }

    /**
     * 从xml中获取热点城市名称
     */
    private List<CityDBBean> queryHotCities() {
        List<CityDBBean> cityList = new ArrayList<>();
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_hot);
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String nodeName = xmlParser.getName();
                    // Every county tag in city_hot is taken, wherever it sits in the document.
                    switch (nodeName) {
                        case "county":
                            String countyNamne = xmlParser.getAttributeValue(null, "name");
                            String weatherCode = xmlParser.getAttributeValue(null, "weatherCode");
                            cityList.add(new CityDBBean(countyNamne, weatherCode));
                            break;
                    }
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        xmlParser.close();
        return cityList;
    }

    /**
     * 从xml中获取到所有的省
     */
    private List<CityDBBean> queryProvinces() {
        List<CityDBBean> provinceList = new ArrayList<>();
        XmlResourceParser xmlParser = mContext.getResources().getXml(R.xml.city_china);
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String nodeName = xmlParser.getName();
                    // Only province tags are read, and each gives its name and weatherCode.
                    if ("province".equals(nodeName)) {
                        String provinceName = xmlParser.getAttributeValue(null, "name");
                        String weatherCode = xmlParser.getAttributeValue(null, "weatherCode");
                        provinceList.add(new CityDBBean(provinceName,weatherCode));
                    }
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {

        }
        xmlParser.close();
        return provinceList;
    }

    public void delete(CityDBBean data) {

        // Returns early when no saved row has this name; otherwise the delete runs on the io
        // scheduler.
        if (isCityNoAdd(data.getCityname())) return;
        mCityDbDao.rx().delete(data)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onCompleted() {//完成

                        //如删除的城市为当前城市，则设置第一个为当前城市
                        if (ZzmWeaUtils.getCurCityName().equals(data.getCityname()) && mCityDbDao.count() > 0) {
                            ZzmWeaUtils.setCurCityName(mCityDbDao.queryBuilder().list().get(0).getCityname());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    /**
     * 获取所有的城市列表
     */
    @Override
    public void getAllCityDatas(){

        // Queries synchronously on the calling thread, and postValue passes the list to observers
        // on the main thread.
        List<CityDBBean> checkBeanList = mCityDbDao.queryBuilder().list();
        checkBeanList_LiveData.postValue(checkBeanList);
    }

    @Override
    public void getCityData(int type, String data) {

        // Type codes: 0 is hot cities (a null data loads the list, any other value adds that
        // name), 1 is provinces (data is ignored), 2 is the cities of province data, 3 is the
        // counties of city data, and 4 adds data as a chosen city. Any other type does nothing.
        if (type == 0) {//热门城市
            if (data == null) {
                List<CityDBBean> cityBeanList = queryHotCities();
                queryHotCities_LiveData.postValue(cityBeanList);
            } else {//添加，需要用到的部分
                // The bean's key comes from ZzmWeaCityUtils.getCitykey, looked up by the city
                // name.
                insert(new CityDBBean(data, ZzmWeaCityUtils.getCitykey(data)));
            }
        } else if (type == 1) {//省
            List<CityDBBean> cityBeanList = queryProvinces();
            queryProvinces_LiveData.postValue(cityBeanList);
        } else if (type == 2) {//市
            List<CityDBBean> cityBeanList = queryCities(data);
            queryCities_LiveData.postValue(cityBeanList);
        } else if (type == 3) {//县
            List<CityDBBean> cityBeanList = queryCounties(data);
            queryCounties_LiveData.postValue(cityBeanList);
        } else if (type == 4) {//添加选中城市
            insert(new CityDBBean(data, ZzmWeaCityUtils.getCitykey(data)));
        }
    }

    public void insert(CityDBBean data) {

        //判断城市是否已经添加
        if (isCityNoAdd(data.getCityname())){
            onAddCheckedData_LiveData.postValue(data);
            mCityDbDao.rx().insert(data)
                    .subscribeOn(Schedulers.io())//订阅后在哪个线程执行
                    .subscribe(new Subscriber<CityDBBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(CityDBBean citydbBean1) {

                        }
                    });
        }else {
            cityName_LiveData.postValue(data.getCityname());
        }
    }

    /**
     * 设置上下文
     * @param applicationContext
     */
    public void setData(Context applicationContext) {
        // Must be called before getCityData with types 0 to 3, since those read XML through
        // mContext.
        mContext = applicationContext;
    }
}
