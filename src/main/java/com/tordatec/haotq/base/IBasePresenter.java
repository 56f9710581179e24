package com.tordatec.haotq.base;

/**
 * getData(true) reloads from scratch, and getMoreData fetches the next batch.
 */
public interface IBasePresenter {

    /**
     * 获取数据
     * @param isRefresh 是否是刷新数据,否为加载更多数据
     */
    void getData(boolean isRefresh);

    /**
     * 获取更多数据
     */
    void getMoreData();

}
