/*
 * Handles the reply to the verification-code request that ChangePromotionPhoneCallback sends. Code
 * 1 stores the returned data as the activity's verifyCode and confirms with a toast. Any other
 * code, or a network failure, zeroes countdownSeconds and shows a toast, the same handling the
 * first step uses.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class VerificationCodeCallback implements HttpCallback<Result<String>> {
    /**
     * The first-step callback is kept only to reach its activity.
     */
    final ChangePromotionPhoneCallback callerHolder;

    VerificationCodeCallback(ChangePromotionPhoneCallback callerHolder) {
        this.callerHolder = callerHolder;
    }
    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        if (result.getCode() == 1) {
            // Only code 1 is success; the server's data string becomes verifyCode.
            callerHolder.activity.verifyCode = result.getData();
            ToastUtils.showToast(callerHolder.activity, callerHolder.activity.getResources().getString(R.string.verification_code_successfully));
        } else {
            callerHolder.activity.countdownSeconds = 0;
            ToastUtils.showToast(callerHolder.activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        callerHolder.activity.countdownSeconds = 0;
        ToastUtils.showToast(callerHolder.activity, callerHolder.activity.getResources().getString(R.string.net_err));
    }
}
