/*
 * Handles the reply to an order-cancel request from BuyRecordDetailsActivity. The loading dialog
 * is closed on every path, and the outcome is reported through MsgUtil or a network-error toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelOrderCallback implements HttpCallback<Result<String>> {
    final BuyRecordDetailsActivity activity;

    CancelOrderCallback(BuyRecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // On a token error the loading dialog is closed and no result message is shown.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            return;
        }
        activity.dismissLoadDialog();
        // Code 1 picks R.string.qu_xiao_cheng_gon as the title, and any other code picks
        // R.string.qu_xiao_shi_bai. The server's message is shown with it in both cases.
        MsgUtil.showResult(activity, result.getCode() == 1 ? activity.getString(R.string.qu_xiao_cheng_gon) : activity.getString(R.string.qu_xiao_shi_bai), result.getMsg());
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
