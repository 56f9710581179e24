/*
 * Contract a screen offers its presenters: a transformer that binds Rx streams to its lifecycle,
 * plus feedback for loading, ending a refresh and network errors.
 */
package com.tordatec.haotq.base;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface IBaseView {

    <T> LifecycleTransformer<T> bindToLife();



            /**
             * 结束刷新
             */
            void finishRefresh();

    /**
     * 隐藏加载提示
     */
    void hideLoading();

    /**
     * 显示加载提示
     */
    void showLoading();

    /**显示网络错误
     *
     */
    void showNetError();


}
