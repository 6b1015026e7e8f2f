/*
 * Handles the first step of getting a verification code for ChangePromotionPhoneActivity. When the
 * server returns code 1, its data string is hashed with a fixed prefix and sent, together with the
 * device id and the activity's phone, to request the code. VerificationCodeCallback handles that
 * second reply. Any other code, or a network failure, zeroes the activity's countdownSeconds and
 * shows a toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MD5Util;
import com.meldabex.reading.utils.ToastUtils;

class ChangePromotionPhoneCallback implements HttpCallback<Result<String>> {
    final ChangePromotionPhoneActivity activity;
    /**
     * This client is kept so the follow-up verification request goes through the same instance.
     */
    final AccountApiClient request;

    ChangePromotionPhoneCallback(ChangePromotionPhoneActivity activity, AccountApiClient request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // Only code 1 counts as success. Any other code shows the server's message as is.
        if (result.getCode() == 1) {
                String temp = result.getData();
                        request.requestPhoneVerify(
                                DensityUtil.getDeviceId(activity.getApplicationContext()),
                                MD5Util.MD5("sb" + temp),
                                activity.phone,
                                new VerificationCodeCallback(ChangePromotionPhoneCallback.this));
        } else {
            activity.countdownSeconds = 0;
            ToastUtils.showToast(activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.countdownSeconds = 0;
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
