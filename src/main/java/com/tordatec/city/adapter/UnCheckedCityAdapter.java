/*
 * Binds each CityDBBean offered for adding to a gv_add_city cell, and shows only its city name.
 */
package com.tordatec.city.adapter;

import com.tordatec.city.R;
import com.tordatec.citygreendao.city.bean.CityDBBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UnCheckedCityAdapter extends BaseQuickAdapter<CityDBBean, BaseViewHolder> {

    public UnCheckedCityAdapter(List<CityDBBean> cityList) {
        super(R.layout.gv_add_city, cityList);
    }


    @Override
    public void convert(BaseViewHolder helper, CityDBBean item) {

        // Only getCityname is read here, so nothing else from the bean appears in the cell.
        helper.setText(R.id.city_name,item.getCityname());
    }
}
