/*
 * Holds three strings and one int for a list row whose type, one of Wea6_1 to Wea6_6, is set in
 * the constructor and returned by getItemType; ready turns true only when setWea6 stores the data.
 */
package com.tordatec.haotq.main.adapter.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea6Entity implements MultiItemEntity {

    /**
     * Lint checks this only at build time because of SOURCE retention; at run time any int is
     * stored as the type.
     */
    @IntDef({ConstantsEntityType.ITEM_TYPE_Wea6_1, ConstantsEntityType.ITEM_TYPE_Wea6_2, ConstantsEntityType.ITEM_TYPE_Wea6_3, ConstantsEntityType.ITEM_TYPE_Wea6_4, ConstantsEntityType.ITEM_TYPE_Wea6_5, ConstantsEntityType.ITEM_TYPE_Wea6_6})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Wea6ItemType {
    }

    public int itemType;
    public boolean ready = false;
    public String mWea6A;
    public int mWea6B;
    public String mWea6C;
    public String mWea6D;

    public Wea6Entity(@Wea6ItemType int type) {
        this.itemType = type;
    }

    public boolean getReady(){
        return ready;
    }

    public String getWea6A() {
        return mWea6A;
    }

    public int getWea6B() {
        return mWea6B;
    }

    public String getWea6C() {
        return mWea6C;
    }

    public String getWea6D() {
        return mWea6D;
    }

    /**
     * wea6C and wea6D are both strings, so the order of these arguments must match the getters.
     */
    public void setWea6(String wea6A, int wea6B, String wea6C, String wea6D) {
        this.ready = true;
        this.mWea6A = wea6A;
        this.mWea6B = wea6B;
        this.mWea6C = wea6C;
        this.mWea6D = wea6D;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
