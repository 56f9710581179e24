/*
 * Fetches a news article's details by post id and publishes them, along with a loading flag,
 * through LiveData. getData subscribes to the request. The loading flag is raised on subscribe.
 * Each result has its HTML body rewritten by _handleRichTextWithImg before onNext posts it.
 * Completion or error clears the flag.
 */
package com.tordatec.haotq.news_detail;

import androidx.lifecycle.MutableLiveData;

import com.tordatec.haotq.base_vm.BaseViewModel;
import com.tordatec.haotq.utils.ListUtils;
import com.tordatec.news.api_bean.RetrofitService_News;
import com.tordatec.news.api_bean.bean.NewsDetailInfo;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public class NewsArticleViewModel extends BaseViewModel {

  /**
   * The literal "http" is swapped for an image source, e.g. src "a.jpg" gives <img src="a.jpg" />.
   */
  public static final String HTML_IMG_TEMPLATE = "<img src=\"http\" />";

  public MutableLiveData<Boolean> isLoading_LiveData = new MutableLiveData<>();
  public MutableLiveData<NewsDetailInfo> newsDetailBean_LiveData = new MutableLiveData<>();

  /**
   *  处理html中的图片地址
   */
  private void _handleRichTextWithImg(NewsDetailInfo newsDetailInfo){
    // With no images, the body stays untouched.
    if (!ListUtils.isEmpty(newsDetailInfo.getImg())){
      String oriHtml = newsDetailInfo.getBody();
      for(NewsDetailInfo.ImgEntity imgEntity : newsDetailInfo.getImg()){
        String imageStr = HTML_IMG_TEMPLATE.replace("http",imgEntity.getSrc());
        // Each ref is taken literally, and every occurrence in the body is replaced.
        oriHtml = oriHtml.replace(imgEntity.getRef(),imageStr);
      }
      // This mutates the passed object, so the instance posted later carries the rewritten body.
      newsDetailInfo.setBody(oriHtml);
    }
  }

  public void getData(String postId){
    RetrofitService_News.getNewsDetail(postId)
      .doOnSubscribe(new Action0() {
      @Override
      public void call() {
        // postValue may be called from any thread, unlike setValue.
        isLoading_LiveData.postValue(true);
      }
    }).doOnNext(new Action1<NewsDetailInfo>() {
      @Override
      public void call(NewsDetailInfo newsDetailInfo) {
        // This runs before the subscriber's onNext, so observers never see the unreplaced
        // placeholders.
        _handleRichTextWithImg(newsDetailInfo);
      }
    }).subscribe(new Subscriber<NewsDetailInfo>() {
      @Override
      public void onCompleted() {
        isLoading_LiveData.postValue(false);
      }

      @Override
      public void onError(Throwable e) {
        // Observers get null when the request fails, and the loading indicator ends.
        isLoading_LiveData.postValue(false);
        newsDetailBean_LiveData.postValue(null);
      }

      @Override
      public void onNext(NewsDetailInfo newsDetailInfo) {
        newsDetailBean_LiveData.postValue(newsDetailInfo);
      }
    });
  }

  public void getMoreData(){

  }
}
