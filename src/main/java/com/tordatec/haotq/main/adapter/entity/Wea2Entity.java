/*
 * List row of the Wea2 type that carries no data; its constructor marks it ready at once, so
 * getReady is true for every instance.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Wea2Entity implements MultiItemEntity {

    public boolean ready = false;

    public Wea2Entity(){
        this.ready = true;
    }

    public boolean getReady(){
        return ready;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_Wea2;
    }
}
