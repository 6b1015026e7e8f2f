/*
 * Handles the server reply to AddressAdapter2.deleteAddress, and both outcomes dismiss the
 * adapter's loading indicator. A reply with code 1 drops the address from the list and clears it
 * from the saved login user when it was their default. Token errors are left to TokenUtil, and
 * other codes or network failures only show a toast.
 */
package app.reading.adapter;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.AddressUserActivity;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class AddressDeleteCallback implements HttpCallback<Result<UserAddress>> {
    final AddressAdapter2 adapter;
    final UserAddress address;

    AddressDeleteCallback(AddressAdapter2 adapter, UserAddress userAddress) {
        this.adapter = adapter;
        this.address = userAddress;
    }

    @Override
    public void onSuccess(Result<UserAddress> result, Response<Result<UserAddress>> response) {
        this.adapter.dismissLoading();
        // The cast requires the adapter's context to be an AddressUserActivity. When isError
        // reports a problem, nothing further happens here.
        if (!TokenUtil.newInstance().isError((AddressUserActivity) this.adapter.context, result)) {
            if (result.getCode() == 1) {
                User user = MainApplication.getInstance().getLoginUser();
                // Clearing and saving the user keeps AddressAdapter2.getView from marking a
                // default that no longer exists.
                if (user.getUserAddress() != null && this.address.getId().equals(user.getUserAddress().getId())) {
                    user.setUserAddress(null);
                    MainApplication.getInstance().saveUser(user);
                }
                ToastUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.delete_success));
                // Removes by equality with the object bound in getView, then redraws the list.
                this.adapter.items.remove(this.address);
                this.adapter.notifyDataSetChanged();
                return;
            }
            ToastUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.delete_err));
        }
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<UserAddress>> response) {
        this.adapter.dismissLoading();
        ToastUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.net_err_2));
    }
}
