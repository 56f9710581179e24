package com.tordatec.city.adapter;

import com.tordatec.city.R;
import com.tordatec.citygreendao.city.bean.CityDBBean;

import g5.b;
import g5.c;

import java.util.List;

/**
 * Binds each CityDBBean to an adapter_managezzm row; only the city name is shown.
 */
public class CheckedCityAdapter extends b<CityDBBean, c> {

    public CheckedCityAdapter(List<CityDBBean> cityList) {
        super(R.layout.adapter_managezzm, cityList);
    }


    @Override
    public void convert(c helper, CityDBBean item) {

        helper.d(R.id.tv_channel_name,item.getCityname());
    }
}
