/*
 * Handles the guess-like info response for GuessLikeActivity: on success it stores the data and
 * fills the room label. Both outcomes increment the activity's pageIndex, which
 * GuessLikeRoomsCallback increments as well. If the counter starts at 0 for a load, the first
 * response to arrive leaves it at 1 and stops there. The second response raises it to 2, closes
 * the loading dialog and schedules the refresh.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * 猜你喜欢信息接口回调
 */
class GuessLikeInfoCallback implements HttpCallback<Result<GuessLikeInfo>> {
    final GuessLikeActivity activity;
    final String roomFlag;

    GuessLikeInfoCallback(GuessLikeActivity activity, String roomFlag) {
        this.activity = activity;
        this.roomFlag = roomFlag;
    }

    @Override
    public void onSuccess(Result<GuessLikeInfo> t, Response<Result<GuessLikeInfo>> r) {
        // On a token error, handling stops here: the dialog is closed and the server message
        // shown, and pageIndex is not incremented for this response.
        if (TokenUtil.newInstance().isTokenError(activity, t)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }
        if (t.getCode() == 1) {
            activity.guessLikeInfo = t.getData();
            if (activity.guessLikeInfo.getRoom() != null) {
                // Joins the building, floor and room names with single spaces and skips empty
                // parts; e.g. building "A", an empty floor and room "101" give "A 101".
                activity.tvRoom.setText((TextUtils.isEmpty(activity.guessLikeInfo.getRoom().getBuildingname()) ? "" : activity.guessLikeInfo.getRoom().getBuildingname() + " ")
                        + (TextUtils.isEmpty(activity.guessLikeInfo.getRoom().getFloorname()) ? "" : activity.guessLikeInfo.getRoom().getFloorname() + " ")
                        + (TextUtils.isEmpty(activity.guessLikeInfo.getRoom().getRoomname()) ? "" : activity.guessLikeInfo.getRoom().getRoomname()));
            } else {
                // With no room in the data, roomFlag "0" shows the whole label; any other flag,
                // including null, shows the bluetooth-not-opened text.
                if ("0".equals(roomFlag)) {
                    activity.tvRoom.setText(activity.getResources().getString(R.string.whole));
                } else {
                    activity.tvRoom.setText(activity.getResources().getString(R.string.bluetooth_not_opened));
                }
            }
        } else {
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), t.getMsg());
        }
        // This runs after both code 1 and other codes, so a server error still counts toward
        // finishing the load.
        activity.pageIndex++;
        if (activity.pageIndex > 1) {
            activity.dismissLoadDialog();
            activity.scheduleRefresh();
            activity.updateViews();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<GuessLikeInfo>> r) {
        // A network failure also counts toward finishing, so the dialog does not wait for this
        // request; updateViews is not called on this path.
        activity.pageIndex++;
        if (activity.pageIndex > 1) {
            activity.dismissLoadDialog();
            activity.scheduleRefresh();
        }
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
