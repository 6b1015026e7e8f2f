/*
 * Handles the first response of the forget-password code flow: a code of exactly 1 chains a second
 * request through verifyPhoneCode, while any other code or a network failure zeroes the shared
 * countdown and shows the reason both in textMessage and as a toast.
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

class ForgetPassCallback implements HttpCallback<Result<String>> {
    final ForgetPassActivity activity;
    final UserApiClient requester;

    ForgetPassCallback(ForgetPassActivity activity, UserApiClient requester) {
        this.activity = activity;
        this.requester = requester;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> res) {
        if (t.getCode() == 1) {
            String token = t.getData();
            // The returned data is hashed with MD5 after the "sb" prefix and sent with the device
            // id, the typed phone number and the fixed "1"; ForgetPassCodeCallback is constructed
            // with this callback as its argument.
            requester.verifyPhoneCode(
                    DensityUtil.getDeviceId(activity.getApplicationContext()),
                    MD5Util.MD5("sb" + token),
                    activity.editPhoneNumber.getText().toString(), "1",
                    new ForgetPassCodeCallback(this));
        } else {
            activity.countdownSeconds = 0;
            activity.textMessage.setText(t.getMsg());
            ToastUtils.showToast(activity, t.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> res) {
        activity.countdownSeconds = 0;
        activity.textMessage.setText(activity.getResources().getString(R.string.net_err));
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
