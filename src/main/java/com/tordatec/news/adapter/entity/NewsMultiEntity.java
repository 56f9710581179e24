package com.tordatec.news.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.news.api_bean.bean.NewsInfo;

/**
 * A news row of the home list: type 1 a normal item, type 2 an item with extra images.
 */
public class NewsMultiEntity implements MultiItemEntity {

    public static final int ITEM_TYPE_NORMAL = 1;
    public static final int ITEM_TYPE_PHOTO_SET = 2;

    public final int itemType;
    public final NewsInfo newsBean;

    public NewsMultiEntity(int itemType, NewsInfo newsBean) {
        this.itemType = itemType;
        this.newsBean = newsBean;
    }

    public NewsInfo getNewsBean() {
        return newsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
