/*
 * Holds seven values for a list row that can take any of three type codes, Wea3_1 to Wea3_3. The
 * code is chosen at construction and returned by getItemType, so one class serves three layouts;
 * ready stays false until setWea3 stores all the values.
 */
package com.tordatec.haotq.main.adapter.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea3Entity implements MultiItemEntity {

    /**
     * Source retention means lint checks this limit only at build time; at run time any int is
     * accepted, and getItemType returns it unchanged.
     */
    @IntDef({ConstantsEntityType.ITEM_TYPE_Wea3_1, ConstantsEntityType.ITEM_TYPE_Wea3_2, ConstantsEntityType.ITEM_TYPE_Wea3_3})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Wea3ItemType {
    }

    public int itemType;
    public boolean ready = false;
    public String mWea3A;
    public int mWea3B;
    public int mWea3C;
    public int mWea3D;
    public String mWea3E;
    public String mWea3F;
    public String mWea3G;

    /**
     * Sets only the type; the data fields keep their defaults and ready stays false.
     */
    public Wea3Entity(@Wea3ItemType int type) {
        this.itemType = type;
    }

    public boolean getReady(){
        return ready;
    }

    public String getWea3A() {
        return mWea3A;
    }

    public int getWea3B() {
        return mWea3B;
    }

    public int getWea3C() {
        return mWea3C;
    }

    public int getWea3D() {
        return mWea3D;
    }

    public String getWea3E() {
        return mWea3E;
    }

    public String getWea3F() {
        return mWea3F;
    }

    public String getWea3G() {
        return mWea3G;
    }

    public void setWea3(String wea3A, int wea3B, int wea3C, int wea3D, String wea3E, String wea3F, String wea3G) {
        this.ready = true;
        this.mWea3A = wea3A;
        this.mWea3B = wea3B;
        this.mWea3C = wea3C;
        this.mWea3D = wea3D;
        this.mWea3E = wea3E;
        this.mWea3F = wea3F;
        this.mWea3G = wea3G;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
