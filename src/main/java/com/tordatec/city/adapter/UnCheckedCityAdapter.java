package com.tordatec.city.adapter;

import com.tordatec.city.R;
import com.tordatec.citygreendao.city.bean.CityDBBean;

import g5.b;
import g5.c;

import java.util.List;

/**
 * Binds each CityDBBean to a gv_add_city cell; only the city name is shown.
 */
public class UnCheckedCityAdapter extends b<CityDBBean, c> {

    public UnCheckedCityAdapter(List<CityDBBean> cityList) {
        super(R.layout.gv_add_city, cityList);
    }


    @Override
    public void convert(c helper, CityDBBean item) {

        helper.d(R.id.city_name,item.getCityname());
    }
}
