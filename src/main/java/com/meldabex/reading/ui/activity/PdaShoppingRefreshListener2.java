/*
 * Loads the next page of the PDA shopping list when the user pulls up for more.
 */
package com.meldabex.reading.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载更多
 */
class PdaShoppingRefreshListener2 implements OnLoadMoreListener {
    final PDAShoppingActivity activity;

    PdaShoppingRefreshListener2(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageIndex is raised before loadData, so a pageIndex of 1 makes the request ask for page
        // 2.
        activity.pageIndex++;
        activity.loadData();
    }
}
