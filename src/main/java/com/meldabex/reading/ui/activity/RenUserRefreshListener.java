/*
 * Pull-to-refresh listener for RenUserPersonalActivity's list. Pulling down reloads through
 * activity.loadData. Pulling up does nothing, so this listener never loads a further page.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RenUserRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final RenUserPersonalActivity activity;

    RenUserRefreshListener(RenUserPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
