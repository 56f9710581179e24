/*
 * Drives the main weather screen through three LiveData fields: a refresh-finished flag, a loading
 * flag and the list of items to show. getData first makes sure a current city exists, seeding the
 * default city and an initial list when none is set, then requests that city's weather. The reply
 * becomes list items only when it is for the city that is still current. Both the success path and
 * the failure path end the refresh indicator.
 */
package com.tordatec.haotq.main;

import androidx.lifecycle.MutableLiveData;

import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.base_vm.BaseViewModel;
import com.tordatec.haotq.common.WeacConstantsZzm;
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

public class MainweaViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> finishRefresh_LiveData = new MutableLiveData<>();//数据刷新完成
    public MutableLiveData<Boolean> isLoading_LiveData = new MutableLiveData<>();//数据加载
    public MutableLiveData<List<MultiItemEntity>> weaMainList_LiveData = new MutableLiveData<>();
    public CityDBBeanDao mCityDbDao;//数据库操作
    public IWeaXmlModel mWeaXmlModel;


    public MainweaViewModel() {
        mCityDbDao = ApplicationLike_haotq.getApplicationLike().getDaoSession().getCityDBBeanDao();
        mWeaXmlModel = new WeaXmlModel();
    }


    public void getData(boolean isOnline) {
        isLoading_LiveData.postValue(false);
        // When no current city is stored, the default city is saved and an initial list is shown
        // at once while the network request below runs.
        if (ZzmWeaUtils.getCurCityName() == null) {
            ZzmWeaUtils.setCurCityName(WeacConstantsZzm.INIT_CITY_NAME);
            List<MultiItemEntity> list = WeaEntityUtils.getInitWeaMainList();
            toView_onLoadData(list);
        }


        if (!isOnline) {//本地取
            List<CityDBBean> localList = mCityDbDao.queryBuilder().list();
            List<MultiItemEntity> list = new ArrayList<>();
            for (CityDBBean bean : localList) {
                list.add(new WeaMiniEntity(bean.getCityname()));
            }
        }

//网络取
        if (ZzmWeaUtils.getCurCityName() != null) {
            getWeaData(ZzmWeaUtils.getCurCityName());
        }
    }


    public void getWeaData(String cityName) {
        mWeaXmlModel.getData(cityName, new IWeaXmlModel.OnLinstener() {
            @Override
            public void onSuccess_WeaXmlBean(WeaXmlBean weaXmlBean) {
                // A reply for a city that is no longer current is dropped, so a slow reply cannot
                // overwrite the list for the city shown now.
                if (ZzmWeaUtils.getCurCityName().equals(weaXmlBean.getCity())) {
                    ArrayList<MultiItemEntity> weaList = WeaEntityUtils.getCurWeaList(weaXmlBean);
                    toView_onLoadData(weaList);
                }
            }

            @Override
            public void onFailed() {
                // No list comes, but the refresh indicator ends.
                finishRefresh_LiveData.postValue(true);
            }
        });
    }

    private void toView_onLoadData(List<MultiItemEntity> list) {
        // postValue lets this run from the network callback thread; all three values are delivered
        // on the main thread.
        finishRefresh_LiveData.postValue(true);

        isLoading_LiveData.postValue(false);
        weaMainList_LiveData.postValue(list);
    }


}
