/*
 * Refreshes the voice screen's room data when its ScrollView is pulled down, asking the activity's
 * presenter to fetch info for the room currently selected.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ATGPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final ATGVoiceActivity activity;

    ATGPullRefreshListener(ATGVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The numeric id becomes a string through concatenation, and the activity itself fills
        // both trailing arguments.
        activity.presenter.fetchRoomInfo("" + activity.currentRoom.getId(), activity, activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }
}
