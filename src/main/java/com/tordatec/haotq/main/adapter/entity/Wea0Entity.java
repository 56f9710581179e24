/*
 * Holds two strings for a list row of the Wea0 type; there is no explicit constructor, so ready
 * stays false and both strings stay null until setWea0 fills them together.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea0Entity implements MultiItemEntity {
    public boolean ready = false;
    public String mWea0A;
    public String mWea0B;

    public boolean getReady(){
        return ready;
    }

    public String getWea0A() {
        return mWea0A;
    }

    public String getWea0B() {
        return mWea0B;
    }

    public void setWea0(String wea0A, String wea0B) {
        this.ready = true;
        this.mWea0A = wea0A;
        this.mWea0B = wea0B;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_Wea0;
    }
}
