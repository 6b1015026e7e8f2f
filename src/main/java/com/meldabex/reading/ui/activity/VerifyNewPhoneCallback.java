/*
 * Handles the reply to a phone-number change in VerifyNewPhoneActivity: on code 1 it writes the
 * new number into the logged-in user, saves that user and closes the screen with RESULT_OK;
 * otherwise the message goes to the activity's text view and a centered toast.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class VerifyNewPhoneCallback implements HttpCallback<Result<String>> {
    final VerifyNewPhoneActivity activity;

    VerifyNewPhoneCallback(VerifyNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // The loading dialog is closed before the token check, so it is dismissed even when
        // TokenUtil handles the result.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {
            // getLoginUser must return a user here; a null user would throw on setPhone.
            User user = MainApplication.getInstance().getLoginUser();
            user.setPhone(activity.newPhone);
            // Phone and name both get newPhone, so changing the number also replaces the user's
            // name with it.
            user.setName(activity.newPhone);
            MainApplication.getInstance().saveUser(user);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.textMessage.setText(result.getMsg());
            ToastUtils.showCenterToast(activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        // Network failures put the same error text in the message view and a centered toast, and
        // the screen stays open.
        activity.textMessage.setText(activity.getResources().getString(R.string.net_err));
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
