/*
 * Handles the login reply on SettingActivity. A code below 1 shows the server's message. Otherwise
 * the user is saved and its wechatLogin flag is copied to the activity. If the user has libraries,
 * the first one is saved, device info is uploaded, the user-library list is requested with
 * BindLibraryCallback2, and the library is switched through UserLibraryUtil. The loading dialog is
 * dismissed after either branch.
 */
package com.meldabex.reading.ui.activity;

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

class LoginUserCallback implements HttpCallback<Result<User>> {
    final SettingActivity activity;

    LoginUserCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<User> result, Response<Result<User>> response) {

        if (result.getCode() < 1) {
            ToastUtils.showToast(activity, result.getMsg());
        } else {
            User u = result.getData();
            activity.wechatLogin = u.getWechatLogin();
            // A null or empty library list skips every library step, so only the user is saved.
            List<Library> ll = u.getLibraries();
            MainApplication.getInstance().saveUser(u);
            if (ll != null && ll.size() >= 1) {
                MainApplication.getInstance().saveLibrary(ll.get(0));
                LibraryApi libraryApi = new LibraryApi(activity);
                libraryApi.uploadDeviceInfo();
                // Passing this lets BindLibraryCallback2 reach the activity for its toasts.
                libraryApi.loadUserLibraries(new BindLibraryCallback2(this));
                UserLibraryUtil.changeLibrary(activity);
            }
        }
        activity.dismissLoadDialog();

    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
