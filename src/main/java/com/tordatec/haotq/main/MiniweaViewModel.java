/*
 * Feeds a list of weather cards for the saved cities. When not online, getData first posts the
 * city names read from the local table as a list. It then requests weather for the current city
 * and for every saved city other than it, one request each. Each reply is posted on its own as a
 * single entity, so the view must merge entities into the list it already shows; failures are
 * ignored.
 */
package com.tordatec.haotq.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.base_vm.BaseViewModel;
import com.tordatec.haotq.localDB.table.CityDBBeanDao;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;
import com.tordatec.haotq.weather_ext.other.ZzmWeaUtils;
import com.tordatec.weather.m_wea.IWeaXmlModel;
import com.tordatec.weather.m_wea.WeaXmlModel;
import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MiniweaViewModel extends BaseViewModel {
    public MutableLiveData<List<MultiItemEntity>> weaMiniList_LiveData = new MutableLiveData<>();
    public MutableLiveData<WeaMiniEntity> weaMiniEntity_LiveData = new MutableLiveData<>();

    public Context mContext;
    public CityDBBeanDao mCityDbDao;//数据库操作
    public IWeaXmlModel mWeaXmlModel;

    public MiniweaViewModel() {
        mContext = ApplicationLike_haotq.getContext();
        mCityDbDao = ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao();
        mWeaXmlModel = new WeaXmlModel();
    }


    public void getData(boolean isOnline) {


        if (!isOnline) {//本地取
            List<CityDBBean> localList = mCityDbDao.queryBuilder().list();
            List<MultiItemEntity> list = new ArrayList<>();
            for (CityDBBean bean : localList) {
                list.add(new WeaMiniEntity(bean.getCityname()));
            }
            // The list carries only city names; weather data arrives later, one city at a time,
            // through weaMiniEntity_LiveData.
            toView_onWeaMiniLoadData_List(list);
        }

//网络取
        if (ZzmWeaUtils.getCurCityName() != null) {
            getWeaData(ZzmWeaUtils.getCurCityName());
        }
        // The table is queried again because localList exists only when isOnline is false.
        // Skipping the current city avoids a second request for it: with saved cities A and B and
        // A current, two requests go out, not three.
        for (CityDBBean bean : mCityDbDao.queryBuilder().list()) {
            // getCityname must not return null here, since equals is called on its result.
            if (!bean.getCityname().equals(ZzmWeaUtils.getCurCityName())) {
                getWeaData(bean.getCityname());
            }
        }


    }


    public void getWeaData(String cityName) {
        mWeaXmlModel.getData(cityName, new IWeaXmlModel.OnLinstener() {
            @Override
            public void onSuccess_WeaXmlBean(WeaXmlBean weaXmlBean) {
                // Each reply delivers a single entity.
                WeaMiniEntity weaMiniEntity = WeaEntityUtils.getMiniWea(weaXmlBean);
                toView_onWeaMiniLoadData_Entity(weaMiniEntity);
            }

            @Override
            public void onFailed() {

            }
        });
    }


    private void toView_onWeaMiniLoadData_Entity(WeaMiniEntity entity) {
        // One main-thread message per entity: postValue would keep only the newest pending one,
        // losing cities whose replies arrive together.
        new Handler(Looper.getMainLooper()).post(() -> weaMiniEntity_LiveData.setValue(entity));

    }


    private void toView_onWeaMiniLoadData_List(List<MultiItemEntity> list) {

        // postValue is enough here because getData posts at most one list per call.
        weaMiniList_LiveData.postValue(list);
    }


}
