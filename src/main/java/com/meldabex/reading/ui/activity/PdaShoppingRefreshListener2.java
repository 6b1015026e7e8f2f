package com.meldabex.reading.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * 上拉加载更多
 */
class PdaShoppingRefreshListener2 implements b_2 {
    final PDAShoppingActivity activity;

    PdaShoppingRefreshListener2(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    /**
     * Load more: advances pageIndex before loading, so loadData fetches the next page.
     */
    @Override
    public void a(j refreshlayout) {
        activity.pageIndex++;
        activity.loadData();
    }
}
