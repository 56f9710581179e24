/*
 * Holds one int and three strings for a list row whose type code is any of the eight values Wea7_1
 * to Wea7_8. The constructor picks the code, so one class backs eight layouts; ready is false
 * until setWea7 fills the fields.
 */
package com.tordatec.haotq.main.adapter.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea7Entity implements MultiItemEntity {

    /**
     * The annotation only guides lint; with SOURCE retention nothing checks the value at run time.
     */
    @IntDef({ConstantsEntityType.ITEM_TYPE_Wea7_1, ConstantsEntityType.ITEM_TYPE_Wea7_2, ConstantsEntityType.ITEM_TYPE_Wea7_3, ConstantsEntityType.ITEM_TYPE_Wea7_4, ConstantsEntityType.ITEM_TYPE_Wea7_5, ConstantsEntityType.ITEM_TYPE_Wea7_6, ConstantsEntityType.ITEM_TYPE_Wea7_7, ConstantsEntityType.ITEM_TYPE_Wea7_8})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Wea7ItemType {
    }

    public int itemType;
    public boolean ready = false;
    public int mWea7A;
    public String mWea7B;
    public String mWea7C;
    public String mWea7D;

    public Wea7Entity(@Wea7ItemType int type) {
        this.itemType = type;
    }

    public boolean getReady(){
        return ready;
    }

    public int getWea7A() {
        return mWea7A;
    }

    public String getWea7B() {
        return mWea7B;
    }

    public String getWea7C() {
        return mWea7C;
    }

    public String getWea7D() {
        return mWea7D;
    }

    /**
     * wea7B, wea7C and wea7D are all strings and are matched by position.
     */
    public void setWea7(int wea7A, String wea7B, String wea7C, String wea7D) {
        this.ready = true;
        this.mWea7A = wea7A;
        this.mWea7B = wea7B;
        this.mWea7C = wea7C;
        this.mWea7D = wea7D;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
