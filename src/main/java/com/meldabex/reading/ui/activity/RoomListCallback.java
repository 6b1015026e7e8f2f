/*
 * Receives the seminar room list for ChooseRoomActivity. A reply that TokenUtil does not flag as
 * an error replaces seminarRooms and redraws the adapter. A failure only shows a network-error
 * toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * Loads the seminar rooms of the chosen building into the room list.
 */
class RoomListCallback implements HttpCallback<Result<List<SeminarroomInfo>>> {
    final ChooseRoomActivity activity;

    RoomListCallback(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<SeminarroomInfo>> result, Response<Result<List<SeminarroomInfo>>> response) {
        if (!TokenUtil.newInstance().isError(activity, result)) {
            // The adapter gets the new list and redraws. A flagged reply leaves the rooms that
            // were already shown.
            activity.seminarRooms = result.getData();
            activity.adapter.setItems(activity.seminarRooms);
            activity.adapter.notifyDataSetChanged();
        }
        // Both outcomes end the pull-to-refresh state and close the load dialog, so neither path
        // leaves the screen waiting.
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<SeminarroomInfo>>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }
}
