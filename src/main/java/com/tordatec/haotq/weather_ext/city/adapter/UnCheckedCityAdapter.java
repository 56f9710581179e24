/*
 * Binds plain name strings into R.layout.gv_add_city cells, one string per cell as its city_name
 * text. The activity replaces the list each time the browsing level changes.
 */
package com.tordatec.haotq.weather_ext.city.adapter;

import com.tordatec.haotq.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UnCheckedCityAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public UnCheckedCityAdapter( List<String> data) {
        super(R.layout.gv_add_city, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
       helper.setText(R.id.city_name,item);
    }
}
