/*
 * Base fragment that inflates its layout once and keeps the root view, so later onCreateView calls
 * reuse it after detaching it from any old parent. First-time setup runs its hooks in a fixed
 * order: view model, configs, the shared empty-layout and swipe-refresh lookup, subclass views,
 * listeners, data, refresh wiring, then view-model observers and loading. The first visible load
 * calls updateViews(false) once, from onViewCreated or setUserVisibleHint, whichever sees the
 * fragment visible first. The loading, error and refresh callbacks drive the optional EmptyLayout
 * and SwipeRefreshLayout, and both retry and pull-to-refresh end in updateViews.
 */
package com.tordatec.haotq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.tordatec.haotq.R;
import com.tordatec.haotq.utils.SwipeRefreshHelper;
import com.tordatec.haotq.widget.EmptyLayout;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment implements
        EmptyLayout.OnRetryListener,
        IBaseView{
    /**
     * Set true once the first visible load has called updateViews(false); nothing here resets it,
     * so later visibility changes do not repeat that load.
     */
    public boolean mIsMulti = false;
    /**
     * Cached inflated layout; non-null means first-time setup has already run.
     */
    public View mRootView;
    /**
     * Host activity taken from getActivity() in onCreate.
     */
    public Context mContext;

    /**
     * Found by id empty_layout; stays null when the layout lacks that view, and the loading-state
     * methods then do nothing.
     */
    @Nullable
    public EmptyLayout mEmptyLayout;
    /**
     * Found by id swipe_refresh; when absent, no refresh listener is installed and finishRefresh
     * does nothing.
     */
    @Nullable
    public SwipeRefreshLayout mSwipeRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null){
            // Inflated without a parent, so the container's layout params are not applied to the
            // root here.
            mRootView = inflater.inflate(attachLayoutRes(), null);
            initViewModel();
            initConfigs();
            // Must follow inflation and come before initSwipeRefresh, which only wires the refresh
            // view if this lookup found it.
            initViews_This();
            initViews();
            initListeners();
            getDatas();
            initSwipeRefresh();
            //注册监听依赖view
            observeLivaData_VM();
            // Called after the observer hook, so loading starts only once observers are in place.
            getData_VM();
        }
        //不重复初始化
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null){
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handles a visibility hint set before the view existed: setUserVisibleHint then found no
        // root, so the first load happens here.
        if (getUserVisibleHint() && mRootView != null && !mIsMulti) {
            mIsMulti = true;
            updateViews(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles becoming visible later, as in a pager; isVisible() and the cached root ensure
        // the view exists, and mIsMulti limits this to one first load.
        if (isVisibleToUser && isVisible() && mRootView != null && !mIsMulti) {
            mIsMulti = true;
            updateViews(false);
        }
    }
    //*-----------------------------------------------------*
    //***************************** VM ************************

    /**
     * 初始化viewModel
     */
    public void initViewModel(){

    }

    /**
     * Empty hook, run after refresh wiring, for subclasses to register observers on their view
     * model.
     */
    public void observeLivaData_VM() {
    }

    /**
     * Empty hook run last in first-time setup, for starting view-model loading.
     */
    public void getData_VM() {
    }

    //*-----------------------------------------------------*
    //***************************** Actiivtiy ******************

    /**
     * 替换Fragment
     *
     * @param containerViewId fragment容器id
     * @param fragment        fragment实例
     * @param Tag           tag标记
     */
    public void replaceFragment(int containerViewId, Fragment fragment, String Tag) {
        ((BaseActivity) getActivity()).replaceFragment(containerViewId, fragment, Tag);
    }

    /**
     * 替换Fragment
     *
     * @param containerViewId
     * @param fragment
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        ((BaseActivity) getActivity()).replaceFragment(containerViewId, fragment);
    }

    /**
     * 设置主题壁纸
     *  @param rootLayout 根布局
     */
    public void setThemeWallpaper(ViewGroup rootLayout) {
        ((BaseActivity) getActivity()).setThemeWallpaper(rootLayout);
    }

    /**
     * 设置主题壁纸
     *
     */
    private void setThemeWallpaper(int fitsSystemPadding) {
        ((BaseActivity) getActivity()).setThemeWallpaper(fitsSystemPadding);
    }

    /**
     * 移除设置的主题
     *
     */
    public void removeThemeWallpaper(ViewGroup rootLayout) {
        ((BaseActivity) getActivity()).removeThemeWallpaper(rootLayout);
    }

    /**
     * 移除设置的主题
     *
     */
    public void removeThemeWallpaper(int fitsSystemPadding) {
        ((BaseActivity) getActivity()).removeThemeWallpaper(fitsSystemPadding);
    }

    /**
     * 初始化toolbar
     *
     * @param toolbar    v7包中的toolbar
     * @param isHomeable 是否有返回图标
     * @param title      标题
     */
    public void initToolBar(Toolbar toolbar, boolean isHomeable, String title) {
        ((BaseActivity) getActivity()).initToolBar(toolbar, isHomeable, title);
    }



    //*-----------------------------------------------------*
    //***************************** RxLifecycle ******************

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Binds Rx streams to this fragment's lifecycle through RxFragment, exposing it as the
        // IBaseView method.
        return bindToLifecycle();
    }



    //*-----------------------------------------------------*
    //***************************** ABS ******************
    public abstract int attachLayoutRes();

    public abstract void initConfigs();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void getDatas();

    /**
     * Loads content: false for the first load and retry, true for pull-to-refresh.
     */
    public abstract void updateViews(boolean isRefresh);



    //*-----------------------------------------------------*
    //***************************** this ******************

    private void initSwipeRefresh() {
        if (mSwipeRefresh != null) {
            SwipeRefreshHelper.init(mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {

                    // Pull-to-refresh reloads with isRefresh true, unlike the first load and
                    // retry.
                    updateViews(true);
                }
            });
        }
    }

    private void initViews_This() {
        // Either lookup may yield null; every later user checks before touching them.
        mEmptyLayout = mRootView.findViewById(R.id.empty_layout);
        mSwipeRefresh = mRootView.findViewById(R.id.swipe_refresh);
    }

    //*-----------------------------------------------------*
    //***************************** EmptyLayout ******************

    @Override
    public void onRetry() {
        // A retry from the empty layout repeats a first-style load.
        updateViews(false);
    }

    //*-----------------------------------------------------*
    //***************************** EmptyView ******************

    @Override
    public void finishRefresh() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
            // Re-enables the pull-to-refresh that showLoading switched off and stops any running
            // spinner.
            SwipeRefreshHelper.enableRefresh(mSwipeRefresh, true);
            SwipeRefreshHelper.controlRefresh(mSwipeRefresh, false);
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            // Blocks pull-to-refresh while the full loading state shows, so both cannot run at
            // once.
            SwipeRefreshHelper.enableRefresh(mSwipeRefresh, false);
        }
    }

    @Override
    public void showNetError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
            // Registers this fragment for retries, so a retry tap reaches onRetry and calls
            // updateViews(false).
            mEmptyLayout.setRetryListener(this);
        }
    }

}
