/*
 * Binds each saved CityDBBean to a row of the adapter_managezzm layout, and shows only its city
 * name.
 */
package com.tordatec.city.adapter;

import com.tordatec.city.R;
import com.tordatec.citygreendao.city.bean.CityDBBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CheckedCityAdapter extends BaseQuickAdapter<CityDBBean, BaseViewHolder> {

    public CheckedCityAdapter(List<CityDBBean> cityList) {
        super(R.layout.adapter_managezzm, cityList);
    }


    @Override
    public void convert(BaseViewHolder helper, CityDBBean item) {

        // convert runs once for each row that is bound, and tv_channel_name is the only view it
        // sets.
        helper.setText(R.id.tv_channel_name,item.getCityname());
    }
}
