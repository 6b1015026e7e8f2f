/*
 * Handles the reply to a request for a password-reset verification code, reporting the outcome
 * both in the activity's message text and in a toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

class ForgetPassCodeCallback implements HttpCallback<Result<String>> {
    final ForgetPassCallback owner;

    ForgetPassCodeCallback(ForgetPassCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // Code 1 means the code was issued and the data holds it. It is kept both in SPUtils under
        // "phoneCode" and in the activity's phoneCode field.
        if (result.getCode() == 1) {
            SPUtils.put(owner.activity, "phoneCode", result.getData());
            owner.activity.phoneCode = result.getData();
            owner.activity.textMessage.setText(owner.activity.getResources().getString(R.string.verification_code_successfully));
            ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.verification_code_successfully));
        } else {
            // Any code other than 1 is a rejection: countdownSeconds is zeroed and the server's
            // message replaces the success text.
            owner.activity.countdownSeconds = 0;
            owner.activity.textMessage.setText(result.getMsg());
            ToastUtils.showToast(owner.activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // A network failure is handled like a rejection, but with R.string.net_err as the message.
        owner.activity.countdownSeconds = 0;
        owner.activity.textMessage.setText(owner.activity.getResources().getString(R.string.net_err));
        ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.net_err));
    }
}
