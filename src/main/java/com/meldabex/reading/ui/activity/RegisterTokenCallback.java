/*
 * First step of requesting an SMS code: a token is fetched, and on code 1 it is hashed into the
 * verify-code request sent with the device id and entered phone number. On a server error or
 * network failure the countdown seconds are reset to 0 and the message is shown both in
 * textMessage and as a toast.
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

// 请求发送手机验证码信息前Token获取回调
class RegisterTokenCallback implements HttpCallback<Result<String>> {
    final RegisterActivity activity;
    final UserApiClient api;

    RegisterTokenCallback(RegisterActivity activity, UserApiClient api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public void onSuccess(Result<String> response, Response<Result<String>> raw) {
        if (response.getCode() == 1) {
            // 开始请求发送短信验证码信息
            String token = response.getData();
            // The hash input is a fixed prefix joined to the token, so a new token gives a new
            // hash; "0" is passed unchanged as the fourth argument.
            api.verifyPhoneCode(DensityUtil.getDeviceId(activity.getApplicationContext()), MD5Util.MD5("sb" + token),
                    activity.editPhoneNumber.getText().toString(), "0", new RegisterVerifyCodeCallback(RegisterTokenCallback.this));
        } else {
            activity.countdownSeconds = 0;
            activity.textMessage.setText(response.getMsg());
            ToastUtils.showToast(activity, response.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> raw) {
        activity.countdownSeconds = 0;
        activity.textMessage.setText(activity.getResources().getString(R.string.net_err));
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
