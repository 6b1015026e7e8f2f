/*
 * Handles the reply to the second request of the WeChat binding phone-code flow. It reaches
 * BindWechatActivity through the BindWechatCodeCallback that created it. Code 1 records the phone
 * numbers and reports success in textMessage and in a toast. Any other code, or a network failure,
 * shows the error the same two ways and sets countdownSeconds to 0.
 */
package com.meldabex.reading.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class VerificationCodeCallback2 implements HttpCallback<Result<String>> {
   final BindWechatCodeCallback owner;

   VerificationCodeCallback2(BindWechatCodeCallback owner) {
      this.owner = owner;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<String>> response) {
      this.owner.activity.textMessage.setText(this.owner.activity.getResources().getString(R.string.net_err));
      this.owner.activity.countdownSeconds = 0;
      AppCompatActivity context = this.owner.activity;
      ToastUtils.showToast(context, context.getResources().getString(R.string.net_err));
   }

   @Override
   public void onSuccess(Result<String> result, Response<Result<String>> response) {
      if(result.getCode() == 1) {
         // boundPhone is read from the edit field when the reply arrives, not when the request was
         // sent, so it differs if the user edited the field in between. sentPhone comes from the
         // reply data.
         this.owner.activity.boundPhone = this.owner.activity.editPhoneNumber.getText().toString();
         this.owner.activity.sentPhone = (String)result.getData();
         BindWechatActivity bindActivity = this.owner.activity;
         bindActivity.textMessage.setText(bindActivity.getResources().getString(R.string.verification_code_successfully));
         bindActivity = this.owner.activity;
         ToastUtils.showToast(bindActivity, bindActivity.getResources().getString(R.string.verification_code_successfully));
      } else {
         this.owner.activity.textMessage.setText(result.getMsg());
         this.owner.activity.countdownSeconds = 0;
         ToastUtils.showToast(this.owner.activity, result.getMsg());
      }

   }
}
