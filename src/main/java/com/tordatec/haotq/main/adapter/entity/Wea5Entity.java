/*
 * Holds twelve int values, A through L, for one list row of the Wea5 type. The implicit default
 * constructor leaves every value at 0 and ready false, so getReady is the only way to tell an
 * unfilled row from one that really holds zeros. setWea5 stores all twelve values in one call and
 * marks the row ready.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea5Entity implements MultiItemEntity {
    public boolean ready = false;
    public int mWea5A;
    public int mWea5B;
    public int mWea5C;
    public int mWea5D;
    public int mWea5E;
    public int mWea5F;
    public int mWea5G;
    public int mWea5H;
    public int mWea5I;
    public int mWea5J;
    public int mWea5K;
    public int mWea5L;

    public boolean getReady(){
        return ready;
    }

    public int getWea5A() {
        return mWea5A;
    }

    public int getWea5B() {
        return mWea5B;
    }

    public int getWea5C() {
        return mWea5C;
    }

    public int getWea5D() {
        return mWea5D;
    }

    public int getWea5E() {
        return mWea5E;
    }

    public int getWea5F() {
        return mWea5F;
    }

    public int getWea5G() {
        return mWea5G;
    }

    public int getWea5H() {
        return mWea5H;
    }

    public int getWea5I() {
        return mWea5I;
    }

    public int getWea5J() {
        return mWea5J;
    }

    public int getWea5K() {
        return mWea5K;
    }

    public int getWea5L() {
        return mWea5L;
    }

    /**
     * All twelve parameters are ints matched by position from A to L, so an argument passed out of
     * order compiles and lands silently in the wrong field.
     */
    public void setWea5(int wea5A, int wea5B, int wea5C, int wea5D, int wea5E, int wea5F, int wea5G, int wea5H, int wea5I, int wea5J, int wea5K, int wea5L) {
        this.ready = true;
        this.mWea5A = wea5A;
        this.mWea5B = wea5B;
        this.mWea5C = wea5C;
        this.mWea5D = wea5D;
        this.mWea5E = wea5E;
        this.mWea5F = wea5F;
        this.mWea5G = wea5G;
        this.mWea5H = wea5H;
        this.mWea5I = wea5I;
        this.mWea5J = wea5J;
        this.mWea5K = wea5K;
        this.mWea5L = wea5L;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_Wea5;
    }
}
