/*
 * Completes registration from the server's reply. The returned user is saved, then sent either to
 * choose a library or, if the account already has libraries, into the main screen. The main-screen
 * path also requests the user's libraries, which are handled by UserLibrariesCallback; it reaches
 * the activity through this callback.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UserLibraryUtil;

import java.util.List;

class RegisterCallback implements HttpCallback<Result<User>> {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<User> result, Response<Result<User>> response) {
        activity.dismissLoadDialog();
        // Codes below 1 are failures and only show the server's message, leaving the user on the
        // register screen.
        if (result.getCode() < 1) {
            ToastUtils.showToast(activity, result.getMsg());
        } else {
            User user = result.getData();
            List<Library> libraries = user.getLibraries();
            // Saved before the branch so that both destinations find the registered user.
            MainApplication.getInstance().saveUser(user);
            // No libraries means the user must pick one first, and this screen is closed.
            if (libraries == null || libraries.size() < 1) {
                Intent intent = new Intent(activity, ChooseLibraryActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                MainApplication.getInstance().saveLibrary(libraries.get(0)); //注册时如果可以绑定多个图书馆则记录默认第一个图书馆
                // The request is asynchronous, so MainActivity starts without waiting for it.
                new LibraryApi(activity).loadUserLibraries(new UserLibrariesCallback(this));
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                // Called after startActivity, so MainActivity is launched before the activities
                // tracked by ActivityCollector are removed.
                ActivityCollector.removeAllActivity();
                ToastUtils.showToast(activity, result.getMsg());
                UserLibraryUtil.changeLibrary(activity);
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, e.getMessage());
    }
}
