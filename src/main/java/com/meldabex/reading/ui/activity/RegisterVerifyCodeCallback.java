/*
 * Handles the verification-code request for RegisterActivity, reached through a
 * RegisterTokenCallback. On code 1 it records the phone number and the returned code and shows a
 * success message. On any other code, or a network failure, it shows the error and resets
 * countdownSeconds to 0.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class RegisterVerifyCodeCallback implements HttpCallback<Result<String>> {

    final RegisterTokenCallback holder;

    RegisterVerifyCodeCallback(RegisterTokenCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        if (result.getCode() == 1) {
            // The phone number is read from the input when the answer arrives, so an edit made
            // while the request was in flight is what gets stored.
            holder.activity.requestedPhone = holder.activity.editPhoneNumber.getText().toString();
            holder.activity.verificationCode = result.getData();
            holder.activity.textMessage.setText(holder.activity.getResources().getString(R.string.verification_code_successfully));
            ToastUtils.showToast(holder.activity, holder.activity.getResources().getString(R.string.verification_code_successfully));
        } else {
            holder.activity.textMessage.setText(result.getMsg());
            // countdownSeconds is reset on both failure paths, while a success leaves it
            // unchanged.
            holder.activity.countdownSeconds = 0;
            ToastUtils.showToast(holder.activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        holder.activity.textMessage.setText(holder.activity.getResources().getString(R.string.net_err));
        holder.activity.countdownSeconds = 0;
        ToastUtils.showToast(holder.activity, holder.activity.getResources().getString(R.string.net_err));
    }
}
