/*
 * Handles the server reply to an address edit sent from AddressEditActivity. Both paths dismiss
 * the loading dialog first. After the error check, a code of 1 refreshes the cached login user's
 * address when the edited id matches it. The reply message is then shown and the screen is
 * finished. A network failure only shows an error toast and leaves the screen open.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class AddressEditCallback implements HttpCallback<Result<UserAddress>> {
    final AddressEditActivity activity;

    AddressEditCallback(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public void onSuccess(Result<UserAddress> result, Response<Result<UserAddress>> response) {
        activity.dismissLoadDialog();
        // When isError reports a problem the method returns here, so no message toast appears and
        // the activity stays open.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {
            User ism = MainApplication.getInstance().getLoginUser();
            if (ism.getUserAddress() != null) {
                // Only the user's stored address is replaced, and only when its id equals the
                // edited addressId; edits to any other address leave the saved user unchanged.
                if (activity.addressId.equals(ism.getUserAddress().getId())) {
                    ism.setUserAddress(result.getData());
                    MainApplication.getInstance().saveUser(ism);
                }
            }
        }
        // The toast and finish run for every code that passed the error check, not just code 1, so
        // a rejected edit also closes the screen.
        ToastUtils.showToast(activity,result.getMsg());
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<UserAddress>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }
}
