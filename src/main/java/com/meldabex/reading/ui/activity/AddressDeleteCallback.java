/*
 * Handles the server reply to deleting one of the user's addresses on AddressUserActivity. Every
 * outcome first dismisses the loading dialog. A code of 1 counts as success: if the deleted
 * address was the cached login user's default, that default is cleared, then a toast is shown and
 * the activity reloads its list. Any other code, or a network failure, only shows an error toast.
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

class AddressDeleteCallback implements HttpCallback<Result<UserAddress>> {

    final AddressUserActivity activity;
    /**
     * Id of the address the delete request was sent for, compared with the user's default address
     * on success.
     */
    final Long addressId;

    AddressDeleteCallback(AddressUserActivity activity, Long addressId) {
        this.activity = activity;
        this.addressId = addressId;
    }

    @Override
    public void onSuccess(Result<UserAddress> result, Response<Result<UserAddress>> response) {

        activity.dismissLoadDialog();
        // Stops here when TokenUtil flags the result as an error; the loading dialog is already
        // closed by then.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {

            User user = MainApplication.getInstance().getLoginUser();
            // equals compares the ids by value, so two separate Long objects holding the same id
            // still match.
            if (user.getUserAddress() != null && addressId.equals(user.getUserAddress().getId())) {

                //清除已删除的默认收货地址
                user.setUserAddress(null);
                // Writes the changed user back through MainApplication so the cleared default is
                // kept.
                MainApplication.getInstance().saveUser(user);
            }

            ToastUtils.showToast(activity, activity.getResources().getString(R.string.delete_success));
            // Reloads the address list so the deleted entry disappears.
            activity.loadData();
        } else {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.delete_err));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<UserAddress>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }
}
