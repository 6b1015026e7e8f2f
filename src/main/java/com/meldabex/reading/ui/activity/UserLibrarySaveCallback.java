/*
 * After the WeChat bind login, stores the user's first library entry in the application. It
 * reaches the activity for error toasts through the enclosing BindWechatLoginCallback.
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

/**
 * 绑定数据回调
 */
class UserLibrarySaveCallback implements HttpCallback<Result<List<UserLibrary>>> {

    /**
     * Only this callback's activity field is used here, as the context for the failure toast.
     */
    final BindWechatLoginCallback callback;

    UserLibrarySaveCallback(BindWechatLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Result<List<UserLibrary>> result, Response<Result<List<UserLibrary>>> response) {
        // Only the first entry is stored; a null or empty list stores nothing.
        List<UserLibrary> libraries = result.getData();
        if (libraries != null && !libraries.isEmpty()) {
            MainApplication.getInstance().saveUserLibrary(libraries.get(0));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<UserLibrary>>> response) {
        // On failure, the exception's text is shown in a toast.
        ToastUtils.showToast(callback.activity, e.toString());
    }
}
