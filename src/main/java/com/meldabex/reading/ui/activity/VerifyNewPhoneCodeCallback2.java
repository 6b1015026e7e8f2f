/*
 * First step of sending a code to the new phone number. The server's reply carries a random value,
 * which is signed with MD5 and sent in a second request with the device id and
 * VerifyNewPhoneActivity.newPhone; VerifyNewPhoneCodeCallback answers that request. Every failure
 * zeroes countdownSeconds and shows a reason in textMessage.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MD5Util;
import com.meldabex.reading.utils.ToastUtils;

class VerifyNewPhoneCodeCallback2 implements HttpCallback<Result<String>> {
    final VerifyNewPhoneActivity activity;
    final UserApiClient service;

    VerifyNewPhoneCodeCallback2(VerifyNewPhoneActivity activity, UserApiClient service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // A null result shows R.string.yi_chang_chong_shi instead of being dereferenced.
        if (result == null) {
            activity.textMessage.setText(R.string.yi_chang_chong_shi);
            activity.countdownSeconds = 0;
            return;
        }
        if (result.getCode() == 1) {
            String random = result.getData();
            // The sign is the MD5 of the fixed prefix joined to the random value, so it changes
            // with every value the server returns.
            String sign = MD5Util.MD5("sb" + random);
            // The chained callback receives this object, not the activity directly.
            service.verifyPhoneCode(DensityUtil.getDeviceId(activity.getApplicationContext()), sign, activity.newPhone, "0", new VerifyNewPhoneCodeCallback(this));
        } else {
            activity.countdownSeconds = 0;
            activity.textMessage.setText(result.getMsg());
            ToastUtils.showToast(activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // Unlike a rejection, a network failure shows no toast.
        activity.countdownSeconds = 0;
        activity.textMessage.setText(activity.getResources().getString(R.string.net_err));
    }
}
