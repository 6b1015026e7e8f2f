/*
 * Handles the reply to submitting a new phone number: on success it toasts, returns RESULT_OK and
 * closes the screen; on network failure it toasts an error and leaves the screen open.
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

// 提交新手机号请求回调
class CommitPhoneCallback implements HttpCallback<Result<String>> {
    final CommitNewPhoneActivity activity;

    CommitPhoneCallback(CommitNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> response, Response<Result<String>> raw) {
        // Dismissed first so the loading dialog closes even when the error check below returns
        // early.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, response)) {
            return;
        }
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.telephone_modification));
        // Set before finish so the caller's onActivityResult sees RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
