/*
 * Holds a color string for a blank separator row in a multi-type list; getItemType reports the
 * blank-line type code, and ready is true from construction on, since the only constructor sets it
 * along with the color.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BlankLineEntity implements MultiItemEntity {
    public boolean ready = false;
    public String mColor;

    public BlankLineEntity(String color) {
        this.ready = true;
        this.mColor = color;
    }

    public boolean getReady(){
        return ready;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        this.ready = true;
        this.mColor = color;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_BlankLine;
    }
}
