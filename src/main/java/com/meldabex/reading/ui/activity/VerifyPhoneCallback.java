/*
 * First step of requesting a verification code for the old phone in VerifyOldPhoneActivity. The
 * server returns a token, which MD5Util hashes with a fixed prefix. The hash is sent with the
 * device id and the activity's phone to verifyPhoneCode. VerifyCodeCallback handles that reply and
 * reaches the activity through this object. Any failure here sets countdownSeconds to 0 and shows
 * a message.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MD5Util;
import com.meldabex.reading.utils.ToastUtils;

class VerifyPhoneCallback implements HttpCallback<Result<String>> {

    final VerifyOldPhoneActivity activity;
    final UserApiClient requestService;

    VerifyPhoneCallback(VerifyOldPhoneActivity verifyOldPhoneActivity, UserApiClient requestService) {
        this.activity = verifyOldPhoneActivity;
        this.requestService = requestService;

    }

    @Override
    public void onSuccess(Result<String> stringResult, Response<Result<String>> response) {
        // A null result gets the yi_chang_chong_shi message and returns, so getCode is never
        // called on null.
        if (stringResult == null) {
            activity.textMessage.setText(R.string.yi_chang_chong_shi);
            activity.countdownSeconds = 0;
            return;
        }
        if (stringResult.getCode() == 1) {
            String token = stringResult.getData();
            Context context = activity.getApplicationContext();
            String deviceId = DensityUtil.getDeviceId(context);
            String md5Token = MD5Util.MD5("sb" + token);
            requestService.verifyPhoneCode(deviceId, md5Token, activity.phone, "1", new VerifyCodeCallback(this));
        } else {
            activity.countdownSeconds = 0;
            activity.textMessage.setText(stringResult.getMsg());
            // On a code other than 1, the server message is shown twice: in textMessage and as a
            // toast.
            ToastUtils.showToast(activity, stringResult.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.countdownSeconds = 0;
        activity.textMessage.setText(activity.getResources().getString(R.string.net_err));
    }
}
