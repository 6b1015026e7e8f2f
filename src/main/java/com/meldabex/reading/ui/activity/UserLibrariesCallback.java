/*
 * Stores the first library from the user-library list requested after registration. A failure
 * shows the exception's text on the register activity, reached through the owning
 * RegisterCallback.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

class UserLibrariesCallback implements HttpCallback<Result<List<UserLibrary>>> {
    final RegisterCallback owner;

    UserLibrariesCallback(RegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<List<UserLibrary>> result, Response<Result<List<UserLibrary>>> response) {
        // Null or empty data stores nothing, and only index 0 is saved.
        if (result.getData() != null && result.getData().size() > 0) {
            MainApplication.getInstance().saveUserLibrary(result.getData().get(0));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<UserLibrary>>> response) {
        // Uses e.toString(), so the toast carries the exception class name as well as its message.
        ToastUtils.showToast(owner.activity, e.toString());
    }
}
