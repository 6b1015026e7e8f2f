/*
 * Connects the home ScrollView's pull-to-refresh to HomeFragment: pulling down reloads the library
 * data, while pulling up is accepted but does nothing.
 */
package com.meldabex.reading.ui.fragment;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新监听器
 */
class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    HomeFragment fragment;
    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // 刷新首页数据
        fragment.reloadLibraryData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // 上拉不做处理
    }
}
