/*
 * Handles the reply to the promotion status request for HomePromotionActivity. Every path
 * dismisses the load dialog first. The result is then written to the activity's currentStatus: the
 * server's value when the code is 1, and -1 on any other code or on a network failure.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.PromotionStatus;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Stores the user's promotion status on the screen; any failure leaves it at -1, where taps do
 * nothing.
 */
class PromotionStatusCallback implements HttpCallback<Result<PromotionStatus>> {
    final HomePromotionActivity activity;

    PromotionStatusCallback(HomePromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<PromotionStatus> t, Response<Result<PromotionStatus>> response) {
        activity.dismissLoadDialog();
        // When the token check reports an error, the method returns here and currentStatus keeps
        // its earlier value.
        if (TokenUtil.newInstance().isTokenError(activity, t)) {
            return;
        }
        // Code 1 counts as success, and getData is then used without a null check.
        if (t.getCode() == 1) {
            activity.currentStatus = t.getData().getIsPassStsus();
        } else {
            // Any other code, for example 0, stores -1.
            activity.currentStatus = -1;
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PromotionStatus>> response) {
        activity.dismissLoadDialog();
        // A network failure also leaves the status at -1.
        activity.currentStatus = -1;
    }
}
