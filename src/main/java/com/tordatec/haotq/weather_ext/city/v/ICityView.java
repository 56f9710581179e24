package com.tordatec.haotq.weather_ext.city.v;

import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.List;

/**
 * Callbacks the city screen implements to show saved cities, choice lists, a duplicate-city notice
 * and a newly added city.
 */
public interface ICityView {

    void onLoadCheckedData(List<CityDBBean> data);
    void onLoadUnCheckedData(List<String> data);
    void onToast(String cityName);
    void onAddCheckedData(CityDBBean data);
}
