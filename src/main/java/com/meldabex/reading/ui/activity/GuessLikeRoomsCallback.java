/*
 * Handles the guess-like room list response by keeping the returned rooms and putting a "whole"
 * entry first. It then caches the list and joins with the info request through the shared
 * pageIndex counter. As in GuessLikeInfoCallback, the dialog is closed and the views refreshed
 * only when the counter passes 1 after the increment.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢房间列表接口回调
 */
class GuessLikeRoomsCallback implements HttpCallback<Result<List<GuessLikeRoomInfo>>> {
    final GuessLikeActivity activity;

    GuessLikeRoomsCallback(GuessLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<GuessLikeRoomInfo>> t, Response<Result<List<GuessLikeRoomInfo>>> r) {
        if (TokenUtil.newInstance().isTokenError(activity, t)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }
        List<GuessLikeRoomInfo> rooms = t.getData();
        // A null list keeps the earlier activity.rooms and shows the server message instead.
        if (rooms != null) {
            activity.rooms = rooms;
        } else {
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), t.getMsg());
        }
        // Makes sure there is a list to insert into; with no earlier list and null data, the
        // result holds only the whole entry.
        if (activity.rooms == null) activity.rooms = new ArrayList<>();
        // The whole entry has only a room name set and goes to index 0, ahead of the server rooms.
        GuessLikeRoomInfo roomInfo = new GuessLikeRoomInfo();
        roomInfo.setRoomname(activity.getResources().getString(R.string.whole));
        activity.rooms.add(0, roomInfo);
        activity.pageIndex++;
        // The cached list includes the whole entry at its head.
        MCache.getInstance().setGuessLikeIBeacon(activity.rooms);
        if (activity.pageIndex > 1) {
            activity.dismissLoadDialog();
            activity.scheduleRefresh();
            activity.updateViews();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<GuessLikeRoomInfo>>> r) {
        activity.pageIndex++;
        if (activity.pageIndex > 1) {
            activity.dismissLoadDialog();
            activity.scheduleRefresh();
        }
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
