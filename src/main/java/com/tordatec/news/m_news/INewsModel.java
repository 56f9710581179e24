package com.tordatec.news.m_news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.news.api_bean.bean.NewsInfo;

import java.util.List;

/**
 * A channel's news, page by page.
 */
public interface INewsModel {

    interface OnLinstener {
        void onAdNewsData(NewsInfo newsInfo);

        void onSuccess_NewsList(List<MultiItemEntity> newsList);

        void onFailed();
    }

    /**
     * Loads the first page again; its ad item goes to onAdNewsData.
     */
    void getData(OnLinstener onLinstener);

    /**
     * Loads the page after the last one loaded.
     */
    void getMoreData(OnLinstener onLinstener);
}
