/*
 * Handles the verification-code request for VerifyNewPhoneActivity, reached through
 * holder.activity: success stores the returned code in phoneCode and reports it, while a null
 * result, a code other than 1 or a network failure shows a message and sets countdownSeconds to 0.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class VerifyNewPhoneCodeCallback implements HttpCallback<Result<String>> {
    final VerifyNewPhoneCodeCallback2 holder;

    VerifyNewPhoneCodeCallback(VerifyNewPhoneCodeCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // A null result is reported as an error instead of being dereferenced.
        if (result == null) {
            holder.activity.textMessage.setText(R.string.yi_chang_chong_shi);
            // Each failure path zeroes countdownSeconds, a field the successful path leaves
            // untouched.
            holder.activity.countdownSeconds = 0;
            return;
        }
        if (result.getCode() == 1) {
            // The code returned by the server is kept in phoneCode on the activity.
            holder.activity.phoneCode = result.getData();
            holder.activity.textMessage.setText(holder.activity.getResources().getString(R.string.verification_code_successfully));
        } else {
            holder.activity.textMessage.setText(result.getMsg());
            holder.activity.countdownSeconds = 0;
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        holder.activity.textMessage.setText(holder.activity.getResources().getString(R.string.net_err));
        holder.activity.countdownSeconds = 0;
    }
}
