/*
 * Handles the logout response for SettingPassActivity. On success it clears the app cache and
 * shared preferences, opens the login screen and finishes the settings screen. A failure only
 * shows a network error toast and leaves all stored state as it was.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class LogoutCallback implements HttpCallback<Result<User>> {
    final SettingPassActivity activity;

    LogoutCallback(SettingPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<User> t, Response<Result<User>> r) {
        // The dialog is closed before the token check, so it never stays open, even when isError
        // ends the handling.
        activity.dismissLoadDialog();

        if (TokenUtil.newInstance().isError(activity, t)) {
            return;
        }
        ToastUtils.showToast(activity, t.getMsg());
        MainApplication.getInstance().cache.clear();
        SPUtils.clear(activity);
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        // CLEAR_TOP removes the activities above an existing login screen in the task instead of
        // adding a new login screen on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> r) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }
}
