/*
 * Builds a Retrofit client for the news API with Gson parsing and RxJava Observables, and exposes
 * its two calls with the page size fixed. init must run before getNewsList or getNewsDetail, since
 * both use the static sNewsApi it sets.
 */
package com.tordatec.news.api_bean;

import android.content.Context;

import com.tordatec.haotq.R;
import com.tordatec.news.api_bean.bean.NewsDetailInfo;
import com.tordatec.news.api_bean.bean.NewsInfo;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The news API, its base URL from the string resource news_base_url. Every request runs on an io
 * thread.
 */
public class RetrofitService_News {

    /**
     * NewsModel moves its offset forward by the number of items actually returned, not by this
     * value.
     */
    public static final int PAGE_SIZE = 10;

    public static INewsApi sNewsApi;

    public static void init(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.news_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Stays null until init runs.
        sNewsApi = retrofit.create(INewsApi.class);
    }

    public static Observable<List<NewsInfo>> getNewsList(String channelId, int offset) {
        // subscribeOn moves only the request; subscribers still get results on that io thread
        // unless they add observeOn.
        return sNewsApi.getNewsList(channelId, offset, PAGE_SIZE).subscribeOn(Schedulers.io());
    }

    public static Observable<NewsDetailInfo> getNewsDetail(String postId) {
        return sNewsApi.getNewsDetail(postId).subscribeOn(Schedulers.io());
    }
}
