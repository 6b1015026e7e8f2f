/*
 * Handles the reply to submitting an exchange: the loading dialog closes, then a response
 * TokenUtil does not flag as an error gives a centred success toast, RESULT_OK and finish, while a
 * network failure only gives a centred error toast.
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

// 兑换提交请求回调
class ExchangeSubmitCallback implements HttpCallback<Result<String>> {
    final ExchangeActivity activity;

    ExchangeSubmitCallback(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> response, Response<Result<String>> raw) {
        activity.dismissLoadDialog();
        // When isError flags the response, the screen stays open with no success toast.
        if (TokenUtil.newInstance().isError(activity, response)) {
            return;
        }
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.submitted_successfully));
        // Set ahead of finish so onActivityResult in the caller sees it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
