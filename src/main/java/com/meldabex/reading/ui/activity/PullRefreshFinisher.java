/*
 * A Runnable that ends both the refresh and the load-more state of PDASearchActivity's
 * pullToRefreshLayout.
 */
package com.meldabex.reading.ui.activity;

/**
 * Posted a second after a search result: ends the pull-to-refresh and load-more states.
 */
class PullRefreshFinisher implements Runnable {
    final PDASearchActivity activity;

    PullRefreshFinisher(PDASearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both states are finished because the same runnable serves after either a refresh or a
        // load-more.
        activity.pullToRefreshLayout.finishRefresh();
        activity.pullToRefreshLayout.finishLoadMore();
    }
}
