/*
 * Load-more handler for the all-books list that moves the activity to its next page and fetches
 * it.
 */
package com.meldabex.reading.ui.activity;

class AllBooksRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final AllBooksActivity activity;

    AllBooksRefreshListener2(AllBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page counter is raised before loadBooks runs, so the fetch reads the new page
        // number.
        activity.pageIndex++;
        activity.loadBooks();
    }
}
