package com.tordatec.haotq.weather_ext.city.adapter;

import com.tordatec.haotq.R;

import java.util.List;

import o1.b;
import o1.c;

/**
 * Grid cell for a choice that is not yet saved: a hot city, a province, a city or a county name.
 */
public class UnCheckedCityAdapter extends b<String,c>{

    public UnCheckedCityAdapter( List<String> data) {
        super(R.layout.gv_add_city, data);
    }

    /**
     * The item is the plain name string, shown as is.
     */
    @Override
    public void convert(c helper, String item) {
       helper.I(R.id.city_name,item);
    }
}
