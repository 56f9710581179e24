package com.tordatec.haotq.weather_ext.city.adapter;

import com.tordatec.haotq.R;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.List;

import o1.b;
import o1.c;

/**
 * Grid cell for a city already saved in the database; the cell shows only the city name.
 */
public class CheckedCityAdapter extends b<CityDBBean,c>{


    public CheckedCityAdapter(List<CityDBBean> data) {
        super(R.layout.adapter_managezzm, data);
    }


    /**
     * Binds one saved city's name into the cell's text view.
     */
    @Override
    public void convert(c helper, CityDBBean item) {
        helper.I(R.id.tv_channel_name, item.getCityname());
    }
}
