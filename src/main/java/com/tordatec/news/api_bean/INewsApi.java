package com.tordatec.news.api_bean;

import com.tordatec.news.api_bean.bean.NewsDetailInfo;
import com.tordatec.news.api_bean.bean.NewsInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The news API (JSON): a channel's items from an offset, and one article.
 */
public interface INewsApi {

    @GET("news/list")
    Observable<List<NewsInfo>> getNewsList(@Query("channel") String channelId, @Query("offset") int offset,
                                           @Query("size") int size);

    @GET("news/detail")
    Observable<NewsDetailInfo> getNewsDetail(@Query("postid") String postId);
}
