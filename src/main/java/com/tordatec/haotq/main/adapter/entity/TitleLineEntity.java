/*
 * Holds a title string for a heading row in a multi-type list; getItemType reports the title-line
 * type code, and ready is already true after construction because the only constructor sets it.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TitleLineEntity implements MultiItemEntity {
    public boolean ready = false;
    public String mTitle;

    public TitleLineEntity(String title) {
        this.ready = true;
        this.mTitle = title;
    }

    public boolean getReady(){
        return ready;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.ready = true;
        this.mTitle = title;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_TitleLine;
    }
}
