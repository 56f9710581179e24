/*
 * Holds an update-time string, four more strings and one int for a list row of the WeaMini type;
 * setWeaMini overwrites all six values and marks the row ready.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeaMiniEntity implements MultiItemEntity {
    public boolean ready = false;
    public String mUpdateTime;
    public String mWeaMiniA;
    public String mWeaMiniB;
    public String mWeaMiniC;
    public String mWeaMiniD;
    public int mWeaMiniE;

    public boolean getReady() {
        return ready;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public String getWeaMiniA() {
        return mWeaMiniA;
    }

    public String getWeaMiniB() {
        return mWeaMiniB;
    }

    public String getWeaMiniC() {
        return mWeaMiniC;
    }

    public String getWeaMiniD() {
        return mWeaMiniD;
    }

    public int getWeaMiniE() {
        return mWeaMiniE;
    }

    public void setWeaMini(String updateTime, String weaMiniA, String weaMiniB, String weaMiniC, String weaMiniD, int weaMiniE) {
        this.ready = true;
        this.mUpdateTime = updateTime;
        this.mWeaMiniA = weaMiniA;
        this.mWeaMiniB = weaMiniB;
        this.mWeaMiniC = weaMiniC;
        this.mWeaMiniD = weaMiniD;
        this.mWeaMiniE = weaMiniE;
    }

    /**
     * Leaves every field null or 0 and ready false.
     */
    public WeaMiniEntity() {
    }

    /**
     * Stores only mWeaMiniA and leaves ready false, so getReady stays false until setWeaMini runs,
     * which then replaces this value too.
     */
    public WeaMiniEntity(String weaMiniA) {
        this.mWeaMiniA = weaMiniA;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_WeaMini;
    }
}
