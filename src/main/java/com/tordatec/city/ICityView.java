/*
 * Callbacks the city screen implements for loading saved and browsable city lists, appending a
 * saved city and reporting an already-added one.
 */
package com.tordatec.city;

import com.tordatec.citygreendao.city.bean.CityDBBean;

import java.util.List;

public interface ICityView {

    void onLoadCheckedData(List<CityDBBean> dataBeanList);

    void onLoadUnCheckedData(List<CityDBBean> dataBeanList);

    void onAddCheckedData(CityDBBean dataBean);

    void onToast(String cityName);

}
