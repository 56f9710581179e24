/*
 * Binds a list of Wea456Entity rows (item type 11, layout wea456) and turns the rows' high/low
 * temperatures into one continuous chart spread over the rows. setNewData_zzm must run on the
 * current data first: it collects every row's high into dataH and low into dataL and finds the
 * shared max and min. convert then sends type-11 rows to _handleWea456, which fills the row's
 * views and hands its TemperatureView the shared range and the neighbouring days' values, indexed
 * by layout position, so each row's segment meets the next one.
 */
package com.tordatec.haotq.main.adapter;

import com.tordatec.haotq.R;
import com.tordatec.haotq.main.adapter.entity.Wea456Entity;
import com.tordatec.haotq.view.TemperatureView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeaDaysAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final String TAG = "WeaDaysAdapter";

    public WeaDaysAdapter(List<MultiItemEntity> items) {
        super(items);

        // Type 11 matches Wea456Entity.getItemType, so every such entity is inflated with the
        // wea456 layout.
        addItemType(11, R.layout.wea456);
    }

    private void _handleWea456(BaseViewHolder helper, Wea456Entity item) {

        // Rows never filled by setWea456 return here before any view is set and draw no curve.
        if (!item.getReady()) {
            return;
        }
        helper.setText(R.id.wea4a, item.getWea4A());
        helper.setText(R.id.wea4b, item.getWea4B());
        helper.setInt(R.id.wea4c, item.getWea4C());
        helper.setText(R.id.wea4d, item.getWea4D());

        helper.setText(R.id.wea6a, item.getWea6A());
        helper.setInt(R.id.wea6b, item.getWea6B());
        helper.setText(R.id.wea6c, item.getWea6C());
        helper.setText(R.id.wea6d, item.getWea6D());

        //每天的最高温最低温如果未齐全则不进行曲线绘制
        if (this.dataH == null || this.dataL == null) {
            return;
        }
        TemperatureView tView = (TemperatureView) helper.itemView.findViewById(R.id.temp_view);
        tView.setMinValue(this.minValue);
        tView.setMaxValue(this.maxValue);
        // The layout position indexes dataH and dataL, so these lists must be in the same order as
        // getData; with five rows, index 0 gets no left line and index 4 no right line.
        int index = helper.getLayoutPosition();
        tView.setIndex(index);
        if (index == 0) {
            //如果是第一个，那么前一个点的数据为空
            tView.setDrawLeftLine(false);
        } else {
            tView.setDrawLeftLine(true);
            tView.setLastValue(this.dataH.get(index - 1), this.dataL.get(index - 1));
        }
        if (index == this.dataH.size() - 1) {
            //如果是最后一个，那么后一个点的数据为空
            tView.setDrawRightLine(false);
        } else {
            tView.setDrawRightLine(true);
            tView.setNextValue(this.dataH.get(index + 1), this.dataL.get(index + 1));
        }
        tView.setCurrentValue(this.dataH.get(index), this.dataL.get(index));
    }

    public List<Integer> dataH;
    public List<Integer> dataL;
    public int maxValue;
    public int minValue;

    /**
     * Call this after the data is in place and before binding, or no curve is drawn. With zero or
     * one item it clears dataH/dataL and returns early, so no curve is drawn from earlier data.
     */
    public void setNewData_zzm() {
        List<MultiItemEntity> list = getData();

        if (list.size() <= 1) {
            //没有数据不进行统计
            dataH = null;
            dataL = null;
            return;
        }
        dataH = new ArrayList<>();
        dataL = new ArrayList<>();
        // Every item must be a Wea456Entity; any other MultiItemEntity throws ClassCastException here.
        for (MultiItemEntity item : list) {
            dataH.add(((Wea456Entity) item).getWea5H());
            dataL.add(((Wea456Entity) item).getWea5L());
        }
        // A single scale for all rows makes equal temperatures land at the same height in every
        // row; highs {30, 28, 33} and lows {20, 18, 22} give maxValue 33 and minValue 18.
        maxValue = Collections.max(dataH);
        minValue = Collections.min(dataL);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any view type other than 11 is left unbound.
        switch (helper.getItemViewType()) {

            case 11:
                _handleWea456(helper, (Wea456Entity) item);
                break;
        }
    }
}
