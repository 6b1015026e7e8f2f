/*
 * Handles the result of a promotion request for PromotionActivity. Code 1 returns RESULT_OK and
 * finishes the activity. Any other code shows the server's message and keeps the screen open.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class PromotionResultCallback implements HttpCallback<Result<String>> {

    final PromotionActivity activity;

    PromotionResultCallback(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // The loading dialog is closed first, so it goes away on every outcome, including the
        // token-error return.
        activity.dismissLoadDialog();
        // When isTokenError is true nothing further happens here: no toast is shown and the
        // activity stays open.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
