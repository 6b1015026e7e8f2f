/*
 * Loads the invitation gift list into InviteActivity. On success the list replaces activity.gifts
 * and is handed to the gift adapter, which is then told to redraw. The loading dialog is closed on
 * every outcome; a token error stops before the list is touched, and a network failure shows a
 * toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.InviteGift;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class InviteGiftCallback implements HttpCallback<Result<List<InviteGift>>> {
    final InviteActivity activity;

    InviteGiftCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<InviteGift>> result, Response<Result<List<InviteGift>>> response) {
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        // Guards only the Result wrapper; a null getData() is still stored in gifts and passed to
        // the adapter.
        if (result != null) {
            activity.gifts = result.getData();
            activity.giftAdapter.setData(activity.gifts);
            // Makes the attached list re-query the adapter so the new gifts are drawn.
            activity.giftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<InviteGift>>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, this.activity.getResources().getString(R.string.network_exception));
    }
}
