/*
 * On pull-to-refresh, sets AllBooksActivity.pageIndex back to 1 before calling loadBooks, so the
 * first page is fetched, not the next.
 */
package com.meldabex.reading.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the book list: starts again at the first page.
 */
class AllBooksRefreshListener implements OnRefreshListener {
    final AllBooksActivity activity;

    AllBooksRefreshListener(AllBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        activity.loadBooks();
    }
}
