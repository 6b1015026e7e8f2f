/*
 * Handles the reply to the phone-code request made by VerifyPhoneCallback. Code 1 stores the
 * returned code in the activity's phoneCode and shows a success message. Otherwise the server's
 * message, or net_err on a network failure, is shown, and countdownSeconds is set to 0.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class VerifyCodeCallback implements HttpCallback<Result<String>> {

    final VerifyPhoneCallback owner;

    VerifyCodeCallback(VerifyPhoneCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        if (result.getCode() == 1) {
            // On code 1, countdownSeconds is left unchanged.
            owner.activity.phoneCode = result.getData();
            owner.activity.textMessage.setText(owner.activity.getResources().getString(R.string.verification_code_successfully));
        } else {
            owner.activity.textMessage.setText(result.getMsg());
            owner.activity.countdownSeconds = 0;
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        owner.activity.textMessage.setText(owner.activity.getResources().getString(R.string.net_err));
        owner.activity.countdownSeconds = 0;
    }
}
