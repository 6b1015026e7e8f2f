/*
 * When the answer list stops scrolling with its first visible row among the top three, loadHistory
 * is called to fetch older entries. Each stop also saves the list's horizontal and vertical scroll
 * offsets into lastVisibleIndex and lastTotalCount.
 */
package com.meldabex.reading.ui.activity;

import android.widget.AbsListView;

class SmartAnswerScrollListener implements AbsListView.OnScrollListener {
    final SmartAnswerActivity activity;
    SmartAnswerScrollListener(SmartAnswerActivity activity){
        this.activity=activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            //如果停止滚动，并且滚动到顶部，加载更多
            if (activity.contentListView.getFirstVisiblePosition() < 3) {

                activity.loadHistory();
            }
            activity.lastVisibleIndex = activity.contentListView.getScrollX();
            activity.lastTotalCount = activity.contentListView.getScrollY();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
