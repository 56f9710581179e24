/*
 * Fetches one page of a channel through RetrofitService_News, turns each item into a
 * NewsMultiEntity row and hands the rows to the listener. getData always starts at offset 0, while
 * getMoreData continues from mOffset. Each non-empty page moves mOffset forward, and it changes
 * only when that page arrives.
 */
package com.tordatec.news.m_news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.haotq.utils.ListUtils;
import com.tordatec.news.adapter.entity.NewsMultiEntity;
import com.tordatec.news.api_bean.RetrofitService_News;
import com.tordatec.news.api_bean.bean.NewsInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * The news of one channel. Callbacks come on the request's io thread; an error or an empty page
 * ends in onFailed.
 */
public class NewsModel implements INewsModel {

    public final String mChannelId;
    /** How many items of the channel have been loaded: the offset of the next page. */
    public int mOffset;

    public NewsModel(String channelId) {
        mChannelId = channelId;
    }

    @Override
    public void getData(OnLinstener onLinstener) {
        loadPage(0, onLinstener);
    }

    @Override
    public void getMoreData(OnLinstener onLinstener) {
        // Before any page has loaded, mOffset is 0, so this behaves like getData, ads included.
        loadPage(mOffset, onLinstener);
    }

    private void loadPage(final int offset, final OnLinstener linstener) {
        RetrofitService_News.getNewsList(mChannelId, offset)
                .subscribe(new Subscriber<List<NewsInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        linstener.onFailed();
                    }

                    @Override
                    public void onNext(List<NewsInfo> newsInfos) {
                        // An empty page leaves mOffset unchanged, so the next getMoreData asks for
                        // the same offset again.
                        if (ListUtils.isEmpty(newsInfos)) {
                            linstener.onFailed();
                            return;
                        }
                        // Counted from the requested offset, not from the old mOffset: a page of
                        // 10 at offset 20 sets it to 30, and a reload at 0 sets it back to 10.
                        mOffset = offset + newsInfos.size();
                        List<MultiItemEntity> rows = new ArrayList<>();
                        for (NewsInfo newsInfo : newsInfos) {
                            // Ads are taken only from the first page, and onAdNewsData may fire
                            // for more than one item; the ad item still gets its own row.
                            if (offset == 0 && !ListUtils.isEmpty(newsInfo.getAds())) {
                                linstener.onAdNewsData(newsInfo);
                            }
                            rows.add(new NewsMultiEntity(ListUtils.isEmpty(newsInfo.getImgextra())
                                    ? NewsMultiEntity.ITEM_TYPE_NORMAL : NewsMultiEntity.ITEM_TYPE_PHOTO_SET, newsInfo));
                        }
                        linstener.onSuccess_NewsList(rows);
                    }
                });
    }
}
