/*
 * Puts the reply to a room list request into SeatRoomActivity's adapter. Every path ends the
 * list's refresh and closes the loading dialog, so neither stays on screen after a request. This
 * holds for an error from TokenUtil's isError check, for a success and for a network failure.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class SeatRoomCallback implements HttpCallback<Result<List<YyRoomInfo>>> {
    final SeatRoomActivity activity;

    SeatRoomCallback(SeatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<YyRoomInfo>> result, Response<Result<List<YyRoomInfo>>> response) {
        if (TokenUtil.newInstance().isError(activity.getActivity(), result)) {
            activity.dismissLoadDialog();
            activity.listView.onRefreshComplete();
            return;
        }

        // Replies that pass isError are shown with no further code check; the new list replaces
        // the adapter's items before the change is announced.
        activity.rooms = result.getData();
        activity.roomAdapter.setItems(activity.rooms);
        activity.roomAdapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<YyRoomInfo>>> response) {
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }
}
