/*
 * Loads one news channel into two LiveData fields: an ad item and the list of news items. setData
 * must run before getNewsData, because it creates the model for the channel id; getNewsData then
 * fetches either the first page or the next page.
 */
package com.tordatec.haotq.main;

import androidx.lifecycle.MutableLiveData;

import com.tordatec.haotq.base_vm.BaseViewModel;
import com.tordatec.news.api_bean.bean.NewsInfo;
import com.tordatec.news.m_news.INewsModel;
import com.tordatec.news.m_news.NewsModel;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsViewModel extends BaseViewModel {

    public MutableLiveData<NewsInfo> newsAd_LiveData = new MutableLiveData<>();
    public MutableLiveData<List<MultiItemEntity>> newsList_LiveData = new MutableLiveData<>();

    public INewsModel mNewsModel;


    public void setData(String channelId) {
        // Calling setData again replaces the model, so later requests go to the new channel.
        mNewsModel = new NewsModel(channelId);
    }

    public void getNewsData(boolean firstData) {
        if(firstData){
            getFirstPageData();
        }else{
            getMoreData();
        }
    }

    public void getFirstPageData() {
        mNewsModel.getData(new INewsModel.OnLinstener() {
            @Override
            public void onAdNewsData(NewsInfo newsInfo) {
                newsAd_LiveData.postValue(newsInfo);
            }

            @Override
            public void onSuccess_NewsList(List<MultiItemEntity> newsList) {
                newsList_LiveData.postValue(newsList);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void getMoreData() {


        mNewsModel.getMoreData(new INewsModel.OnLinstener() {
            // Ad items that come with later pages are ignored; only the first page updates
            // newsAd_LiveData.
            @Override
            public void onAdNewsData(NewsInfo newsInfo) {

            }

            @Override
            public void onSuccess_NewsList(List<MultiItemEntity> newsList) {
                newsList_LiveData.postValue(newsList);
            }

            @Override
            public void onFailed() {
                // A failed next-page request posts null, so the observer can tell a failure apart
                // from a page of items; a failed first page posts nothing.
                newsList_LiveData.postValue(null);
            }
        });
    }
}
