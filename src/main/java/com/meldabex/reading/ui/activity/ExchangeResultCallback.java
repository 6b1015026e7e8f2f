/*
 * Handles the reply to an exchange request: after the loading dialog closes, a response passing
 * TokenUtil's error check shows a centred success toast, returns RESULT_OK and finishes; a network
 * failure shows a centred error toast only.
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

// 兑换请求回调
class ExchangeResultCallback implements HttpCallback<Result<String>> {
    final ExchangeActivity activity;

    ExchangeResultCallback(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> response, Response<Result<String>> raw) {
        // Runs before the early return so the loading dialog closes on every outcome.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, response)) {
            return;
        }
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.submitted_successfully));
        // Must precede finish for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
