/*
 * Holds three strings and one int for a list row whose type code, one of Wea4_1 to Wea4_6, is
 * fixed by the constructor and returned by getItemType; ready is false until setWea4 stores the
 * four values.
 */
package com.tordatec.haotq.main.adapter.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea4Entity implements MultiItemEntity {

    /**
     * With SOURCE retention this is a build-time lint check only; any int passes at run time and
     * becomes the reported type.
     */
    @IntDef({ConstantsEntityType.ITEM_TYPE_Wea4_1, ConstantsEntityType.ITEM_TYPE_Wea4_2, ConstantsEntityType.ITEM_TYPE_Wea4_3, ConstantsEntityType.ITEM_TYPE_Wea4_4, ConstantsEntityType.ITEM_TYPE_Wea4_5,ConstantsEntityType.ITEM_TYPE_Wea4_6})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Wea4ItemType {
    }

    public int itemType;
    public boolean ready = false;
    public String mWea4A;
    public String mWea4B;
    public int mWea4C;
    public String mWea4D;

    public Wea4Entity(@Wea4ItemType int type) {
        this.itemType = type;
    }

    public boolean getReady(){
        return ready;
    }

    public String getWea4A() {
        return mWea4A;
    }

    public String getWea4B() {
        return mWea4B;
    }

    public int getWea4C() {
        return mWea4C;
    }

    public String getWea4D() {
        return mWea4D;
    }

    /**
     * Arguments go to A, B, C and D by position; wea4A and wea4B are both strings, so swapping
     * them still compiles.
     */
    public void setWea4(String wea4A, String wea4B, int wea4C, String wea4D) {
        this.ready = true;
        this.mWea4A = wea4A;
        this.mWea4B = wea4B;
        this.mWea4C = wea4C;
        this.mWea4D = wea4D;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
