/*
 * Shows each saved city as one grid cell built from R.layout.adapter_managezzm. Only the city name
 * is bound into tv_channel_name, and the activity fills and trims the list.
 */
package com.tordatec.haotq.weather_ext.city.adapter;

import com.tordatec.haotq.R;
import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckedCityAdapter extends BaseQuickAdapter<CityDBBean, BaseViewHolder>{


    public CheckedCityAdapter(List<CityDBBean> data) {
        super(R.layout.adapter_managezzm, data);
    }


    @Override
    public void convert(BaseViewHolder helper, CityDBBean item) {
        helper.setText(R.id.tv_channel_name, item.getCityname());
    }
}
