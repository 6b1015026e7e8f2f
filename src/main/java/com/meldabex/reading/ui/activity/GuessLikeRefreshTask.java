/*
 * Runnable that, when run, tells the guess-like screen's pull-to-refresh layout that refreshing is
 * complete.
 */
package com.meldabex.reading.ui.activity;

/**
 * 取消刷新动画
 */
class GuessLikeRefreshTask implements Runnable {

    final GuessLikeActivity activity;

    GuessLikeRefreshTask(GuessLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
       activity.pullToRefreshLayout.onRefreshComplete();
    }
}
