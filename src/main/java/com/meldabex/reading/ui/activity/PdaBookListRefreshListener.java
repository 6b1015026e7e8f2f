/*
 * Pull-to-refresh handler for PDABookListActivity. It resets pageIndex to 1 and reloads through
 * loadBooks, the same method the load-more handler uses.
 */
package com.meldabex.reading.ui.activity;

class PdaBookListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final PDABookListActivity activity;

    PdaBookListRefreshListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {//刷新
        activity.pageIndex = 1;
        activity.loadBooks();
    }
}
