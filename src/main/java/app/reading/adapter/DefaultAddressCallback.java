/*
 * Handles the reply to the request the default-address switch sends. When TokenUtil reports an
 * error nothing changes; code 1 locks the switch, stores the address on the logged-in user, saves
 * that user and refreshes the list. Any other code, or a network failure, unchecks the switch,
 * re-enables the row layout and shows a toast.
 */
package app.reading.adapter;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class DefaultAddressCallback implements HttpCallback<Result<String>>{
    final AddressCheckedChangeListener parent;
    final RelativeLayout layout;

    DefaultAddressCallback(AddressCheckedChangeListener parent,
                           RelativeLayout curLayout) {
        this.parent = parent;
        this.layout = curLayout;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // When isError returns true this callback changes nothing, so the switch and layout stay
        // as they were when the reply arrived.
        if (TokenUtil.newInstance().isError((Activity) parent.adapter.context, result)){return;}
        if (result.getCode() == 1){
            // Disabling the now-checked switch keeps the user from toggling the current default
            // again.
            parent.holder.defaultCheckBox.setEnabled(false);
            User user = MainApplication.getInstance().getLoginUser();
            user.setUserAddress(parent.address);
            // Saving the user makes the new default address outlast this screen, not just this
            // list.
            MainApplication.getInstance().saveUser(user);
            parent.adapter.notifyDataSetChanged();
        }else{
            // Unchecking the switch and re-enabling the layout lets the user try setting the
            // default again.
            parent.holder.defaultCheckBox.setChecked(false);
            layout.setEnabled(true);
            ToastUtils.showToast(parent.adapter.context, parent.adapter.context.getString(R.string.she_zhi_mo_ren_di_zhi_shi_bnai) + result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(parent.adapter.context,parent.adapter.context.getResources().getString(R.string.net_err_2));
        parent.holder.defaultCheckBox.setChecked(false);
        layout.setEnabled(true);
    }
}
