/*
 * Handles the reply after MyFragment updates the user's profile. The loading indicator is hidden
 * first. For an error-free result, the returned user is saved in the application, the server
 * message is toasted and the local photo file is shown in the avatar view. A failure shows the
 * second network error string.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class UserInfoUpdateCallback implements HttpCallback<Result<User>> {
    final MyFragment fragment;

    UserInfoUpdateCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<User> result, Response<Result<User>> response) {
        this.fragment.dismissLoadDialog();
        if (!TokenUtil.newInstance().isError(this.fragment.getActivity(), result)) {
            MainApplication.getInstance().saveUser(result.getData());
            ToastUtils.showToast(this.fragment.getActivity(), result.getMsg());
            ImageLoaderUtils.displayNoCache(this.fragment.getActivity(), this.fragment.userIcon, "file://" + this.fragment.photoFile.getPath(), R.drawable.default_icon, R.drawable.default_icon);
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> response) {
        this.fragment.dismissLoadDialog();
        ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.net_err_2));
    }
}
