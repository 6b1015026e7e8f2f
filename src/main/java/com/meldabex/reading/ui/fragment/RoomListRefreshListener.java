/*
 * Pull-to-refresh listener for the room list, where pulling down reloads the fragment's data
 * through loadData.
 */
package com.meldabex.reading.ui.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RoomListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final RoomListFragment fragment;

    RoomListRefreshListener(RoomListFragment roomListFragment) {
        fragment = roomListFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> arg0) {
        fragment.loadData();
    }

    /**
     * Pull-up does nothing, so this listener adds no paging or load-more action.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> arg0) {
    }
}
