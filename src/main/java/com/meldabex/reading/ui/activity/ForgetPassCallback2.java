/*
 * Handles the reply to ForgetPassActivity's password-reset submission. Every path first dismisses
 * the loading dialog and re-enables the next-step button. A code below 1 then shows the server's
 * message. Success shows the returned data as a toast and closes the screen.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class ForgetPassCallback2 implements HttpCallback<Result<String>> {
    final ForgetPassActivity activity;

    ForgetPassCallback2(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        // The button is re-enabled on every path so the user can submit again.
        activity.textNextStep.setEnabled(true);
        if (result.getCode() < 1) {
            ToastUtils.showToast(activity, result.getMsg());
        } else {
            ToastUtils.showToast(activity, result.getData());
            activity.finish();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        activity.textNextStep.setEnabled(true);
        // A network failure is reported with the incorrect-code message.
        ToastUtils.showToast(activity,  activity.getResources().getString(R.string.code_incorrect));
    }
}
