/*
 * Pull-to-refresh listener for the guess-like scroll view: pulling down reloads the data through
 * the activity, and pulling up does nothing, so only the top edge triggers a refresh.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class GuessLikePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final GuessLikeActivity activity;

    GuessLikePullRefreshListener(GuessLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        activity.reloadGuessLikeData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // 不执行任何操作
    }
}
