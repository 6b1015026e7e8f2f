/*
 * Handles the reply to the first request for a phone code on the WeChat binding screen. A reply
 * with code 1 starts a second request through the API client, and that reply goes to
 * VerificationCodeCallback2. Any other reply, or a network failure, sets the activity's
 * countdownSeconds to 0 and shows the error both in textMessage and as a toast.
 */
package com.meldabex.reading.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MD5Util;
import com.meldabex.reading.utils.ToastUtils;

class BindWechatCodeCallback implements HttpCallback<Result<String>> {
   final BindWechatActivity activity;
   final UserApiClient api;

   BindWechatCodeCallback(BindWechatActivity activity, UserApiClient api) {
      this.activity = activity;
      this.api = api;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<String>> response) {
      this.activity.countdownSeconds = 0;
      BindWechatActivity bindActivity = this.activity;
      bindActivity.textMessage.setText(bindActivity.getResources().getString(R.string.net_err));
      AppCompatActivity context = this.activity;
      ToastUtils.showToast(context, context.getResources().getString(R.string.net_err));
   }

   @Override
   public void onSuccess(Result<String> result, Response<Result<String>> response) {
      // Only a code of 1 continues to the second request; any other code shows result.getMsg() as
      // the error.
      if(result.getCode() == 1) {
         // The follow-up request carries the MD5 of the returned value
         String data = (String)result.getData();
         // The phone number is read from the edit field when this second request is sent. The new
         // callback keeps a reference to this one and reaches the activity through it.
         this.api.verifyPhoneCode(DensityUtil.getDeviceId(this.activity.getApplicationContext()), MD5Util.MD5("sb" + data), this.activity.editPhoneNumber.getText().toString(), "2", new VerificationCodeCallback2(this));
      } else {
         this.activity.countdownSeconds = 0;
         this.activity.textMessage.setText(result.getMsg());
         ToastUtils.showToast(this.activity, result.getMsg());
      }

   }
}
