/*
 * Handles the login response. It enables the login button again, saves the returned user and then
 * acts on the library count. With no libraries the user goes to library selection. Otherwise the
 * first library is saved, a request for the user's libraries starts with UserLibraryCallback, and
 * the app opens the main screen. The user name and password are kept so that callback can store
 * them.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UserLibraryUtil;

import java.util.List;

/**
 * 登录接口回调
 */
class LoginCallback2 implements HttpCallback<Result<User>> {
    final LoginActivity activity;
    final String userName;
    final String userPass;

    LoginCallback2(LoginActivity activity, String userName, String userPass) {
        this.activity = activity;
        this.userName = userName;
        this.userPass = userPass;
    }

    @Override
    public void onSuccess(Result<User> result, Response<Result<User>> response) {
        activity.mLogin.setEnabled(true);
        activity.mLogin.setText(activity.loginButtonText);
        // Any code below 1 counts as failure: the message is shown as a toast and nothing is
        // saved.
        if (!(result.getCode() >= 1)) {
            ToastUtils.showToast(activity, result.getMsg());
            activity.dismissLoadDialog();
            return;
        }
        User user = result.getData();
        List<Library> libraries = user.getLibraries();
        MainApplication.getInstance().saveUser(user);
        // A null list and an empty list are both treated as no libraries.
        if (libraries == null || libraries.size() < 1) {
            activity.startActivity(new Intent(activity, ChooseLibraryActivity.class));
            activity.finish();
        } else {
            MainApplication.getInstance().saveLibrary(libraries.get(0));
            // Passes this callback so UserLibraryCallback can reach the activity and credentials;
            // goToMain is called right after this request starts, not from its callback.
            new LibraryApi(activity).loadUserLibraries(new UserLibraryCallback(LoginCallback2.this));
            UserLibraryUtil.changeLibrary(activity);
            activity.goToMain();
            ToastUtils.showToast(activity, result.getMsg());
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> response) {
        // The button is restored on failure too, so the user can try again.
        activity.dismissLoadDialog();
        activity.mLogin.setEnabled(true);
        activity.mLogin.setText(activity.loginButtonText);
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
