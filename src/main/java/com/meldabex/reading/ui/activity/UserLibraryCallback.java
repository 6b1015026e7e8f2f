/*
 * Handles the user-library response that follows login: a non-empty list stores the login user
 * name and keeps the first library application-wide, while a request failure shows a network-error
 * toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

/**
 * 登录成功之后，获取用户图书馆列表接口回调
 */
class UserLibraryCallback implements HttpCallback<Result<List<UserLibrary>>> {
    /**
     * Source of the activity context and user name, read only when a response arrives.
     */
    final LoginCallback2 loginCallback;

    UserLibraryCallback(LoginCallback2 loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess(Result<List<UserLibrary>> t, Response<Result<List<UserLibrary>>> r) {
        // Null or empty data saves nothing and shows no message; only element 0 is kept.
        if (t.getData() != null && t.getData().size() > 0) {
            SPUtils.put(loginCallback.activity, "userName", loginCallback.userName);
            MainApplication.getInstance().saveUserLibrary(t.getData().get(0));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<UserLibrary>>> r) {
        ToastUtils.showToast(loginCallback.activity, loginCallback.activity.getResources().getString(R.string.net_err));
    }
}
