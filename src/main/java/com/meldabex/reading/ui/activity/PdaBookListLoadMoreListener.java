/*
 * Load-more handler for PDABookListActivity. It advances pageIndex by one, for example from 2 to
 * 3, and then calls loadBooks with that new value.
 */
package com.meldabex.reading.ui.activity;

class PdaBookListLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final PDABookListActivity activity;

    PdaBookListLoadMoreListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {//加载更多
        activity.pageIndex++;
        activity.loadBooks();
    }
}
