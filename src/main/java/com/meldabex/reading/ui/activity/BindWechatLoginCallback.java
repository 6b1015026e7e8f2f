/*
 * Completes the login step of the bind flow. Both outcomes close the loading dialog and re-enable
 * the next-step button so the user can try again. A reply with code 1 or more stores the user. If
 * the account has no library, the user is sent to library selection. Otherwise the first library
 * is saved, the user's libraries are fetched, the main screen opens and the collected activities
 * are removed.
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
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UserLibraryUtil;

import java.util.List;

class BindWechatLoginCallback implements HttpCallback<Result<User>> {
    final BindWechatActivity activity;

    BindWechatLoginCallback(BindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<User> userResult, Response<Result<User>> response) {
        this.activity.dismissLoadDialog();
        this.activity.textNextStep.setEnabled(true);
        // Codes below 1 count as a rejection: the server message is shown and nothing is stored.
        if (userResult.getCode() < 1) {
            ToastUtils.showToast(this.activity, userResult.getMsg());
            return;
        }
        ToastUtils.showToast(this.activity, userResult.getMsg());
        User user = userResult.getData();
        List<Library> listLibrary = user.getLibraries();
        MainApplication.getInstance().saveUser(user);
        // A null or empty library list means the account has no library yet, so the user must pick
        // one before reaching the main screen.
        if (listLibrary == null || listLibrary.size() < 1) {
            this.activity.startActivity(new Intent(this.activity, ChooseLibraryActivity.class));
            this.activity.finish();
            return;
        }
        // The first library in the list becomes the saved library.
        MainApplication.getInstance().saveLibrary(listLibrary.get(0));
        // The fetch callback is given this callback, not the activity.
        new LibraryApi(this.activity).loadUserLibraries(new UserLibrarySaveCallback(this));
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        ActivityCollector.removeAllActivity();
        ToastUtils.showToast(this.activity, userResult.getMsg());
        UserLibraryUtil.changeLibrary(this.activity);
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<User>> response) {
        this.activity.dismissLoadDialog();
        this.activity.textNextStep.setEnabled(true);
        ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.login_has_failed));
    }
}
