/*
 * Carries six ints and five strings for one list row of the Wea1 type. Nothing is set at
 * construction: every field keeps its Java default (0 or null) and ready stays false until setWea1
 * stores all eleven values at once. After that, the getters return the values unchanged.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea1Entity implements MultiItemEntity {
    /**
     * Starts false and only setWea1 flips it, so callers can tell a row that was never filled from
     * one whose values happen to be 0 or null.
     */
    public boolean ready = false;
    public int mWea1A;
    public int mWea1B;
    public int mWea1C;
    public String mWea1D_Day;
    public String mWea1D_Night;
    public int mWea1_2A;
    public String mWea1_2B;
    public int mWea1_2C;
    public String mWea1_2D;
    public int mWea1_2E;
    public String mWea1_2F;

    public boolean getReady(){
        return ready;
    }

    public int getWea1A() {
        return mWea1A;
    }

    public int getWea1B() {
        return mWea1B;
    }

    public int getWea1C() {
        return mWea1C;
    }

    public String getWea1D_Day() {
        return mWea1D_Day;
    }

    public String getWea1D_Night() {
        return mWea1D_Night;
    }

    public int getWea1_2A() {
        return mWea1_2A;
    }

    public String getWea1_2B() {
        return mWea1_2B;
    }

    public int getWea1_2C() {
        return mWea1_2C;
    }

    public String getWea1_2D() {
        return mWea1_2D;
    }

    public int getWea1_2E() {
        return mWea1_2E;
    }

    public String getWea1_2F() {
        return mWea1_2F;
    }

    /**
     * Parameters map onto the fields by position, in declaration order; several neighbours share a
     * type (wea1A, wea1B and wea1C are all ints), so arguments passed out of order compile without
     * error.
     */
    public void setWea1(int wea1A, int wea1B, int wea1C, String wea1D_Day, String wea1D_Night, int wea1_2A, String wea1_2B, int wea1_2C, String wea1_2D, int wea1_2E, String wea1_2F) {
        this.ready = true;
        this.mWea1A = wea1A;
        this.mWea1B = wea1B;
        this.mWea1C = wea1C;
        this.mWea1D_Day = wea1D_Day;
        this.mWea1D_Night = wea1D_Night;
        this.mWea1_2A = wea1_2A;
        this.mWea1_2B = wea1_2B;
        this.mWea1_2C = wea1_2C;
        this.mWea1_2D = wea1_2D;
        this.mWea1_2E = wea1_2E;
        this.mWea1_2F = wea1_2F;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_Wea1;
    }
}
