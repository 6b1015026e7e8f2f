/*
 * Handles the login response during registration in RegisterActivity: it always closes the loading
 * dialog and re-enables the next-step button, then either shows the server message or goes on to
 * register with the stored username and password.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class RegisterLoginCallback implements HttpCallback<Result<User>> {
    final RegisterActivity activity;
    final String username;
    final String password;
    RegisterLoginCallback(RegisterActivity activity,String username,String password){
        this.activity = activity;
        this.username = username;
        this.password = password;
    }
    @Override
    public void onSuccess(Result<User> result, Response<Result<User>> response) {
        activity.dismissLoadDialog();
        activity.textNextStep.setEnabled(true);
        // A code below 1 counts as failure and only shows its message; a code of 1 or higher shows
        // the message and then calls register.
        if(result.getCode()<1){
            ToastUtils.showToast(activity,result.getMsg());
        }else{
            ToastUtils.showToast(activity,result.getMsg());
            activity.register(username,password);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> response) {
        activity.dismissLoadDialog();
        // The button is re-enabled on failure too, so a network error does not leave the user
        // unable to retry.
        activity.textNextStep.setEnabled(true);
        ToastUtils.showToast(activity,activity.getResources().getString(R.string.login_has_failed));
    }
}
