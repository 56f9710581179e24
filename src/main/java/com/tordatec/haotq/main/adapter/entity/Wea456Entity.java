/*
 * Holds one day's row for the adapter: ten display values plus a ready flag. setWea456 fills them
 * all at once and sets ready, and getItemType returns 11 so the adapter binds the entity with the
 * wea456 layout.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea456Entity implements MultiItemEntity {

    /**
     * Stays false until setWea456 runs; while false, the adapter leaves the row's views untouched.
     */
    public boolean ready = false;

    public boolean getReady() {
        return ready;
    }

    public String mWea4A;

    public String getWea4A() {
        return this.mWea4A;
    }

    public String mWea4B;

    public String getWea4B() {
        return this.mWea4B;
    }

    public int mWea4C;

    public int getWea4C() {
        return this.mWea4C;
    }

    public String mWea4D;

    public String getWea4D() {
        return this.mWea4D;
    }

    /**
     * The high (mWea5H) and low (mWea5L) are not shown as text by the adapter; they feed
     * dataH/dataL and the chart.
     */
    public int mWea5H;

    public int getWea5H() {
        return this.mWea5H;
    }

    public int mWea5L;

    public int getWea5L() {
        return this.mWea5L;
    }

    public String mWea6A;

    public String getWea6A() {
        return this.mWea6A;
    }

    public int mWea6B;

    public int getWea6B() {
        return this.mWea6B;
    }

    public String mWea6C;

    public String getWea6C() {
        return this.mWea6C;
    }

    public String mWea6D;

    public String getWea6D() {
        return this.mWea6D;
    }

    /**
     * The only method that sets ready, so a row is bound only after all ten values have been given
     * together.
     */
    public void setWea456(String wea4A, String wea4B, int wea4C, String wea4D,
                          int wea5H, int wea5L,
                          String wea6A, int wea6B, String wea6C, String wea6D) {
        this.ready = true;

        this.mWea4A = wea4A;
        this.mWea4B = wea4B;
        this.mWea4C = wea4C;
        this.mWea4D = wea4D;

        this.mWea5H = wea5H;
        this.mWea5L = wea5L;

        this.mWea6A = wea6A;
        this.mWea6B = wea6B;
        this.mWea6C = wea6C;
        this.mWea6D = wea6D;
    }


    public Wea456Entity() {
    }

    @Override
    public int getItemType() {
        // Must stay equal to the addItemType(11, ...) key in WeaDaysAdapter, or no layout is
        // registered for this entity.
        return 11;
    }
}
