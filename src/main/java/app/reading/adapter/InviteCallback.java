/*
 * Handles the reply to a request that redeems an invite prize. Both outcomes first hide the
 * adapter's loading indicator. A reply that TokenUtil.isError flags gets no more handling here.
 * Code 1 shows the server's message and asks the InviteActivity to reload its invite info. Any
 * other code returns without notice, and a network failure shows a toast.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.InviteActivity;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class InviteCallback implements HttpCallback<Result<Object>> {
    final InviteGiftAdapter parent;

    InviteCallback(final InviteGiftAdapter parent) {
        this.parent = parent;
    }

    public void onSuccess(Result<Object> result, Response<Result<Object>> response) {
        this.parent.dismissLoading();
        if (!TokenUtil.newInstance().isError((Activity) parent.context, result)) {
            switch (result.getCode()) {
                case 1:
                    ToastUtils.showToast(parent.context, result.getMsg());
                    ((InviteActivity) parent.context).loadInviteInfo();
                    return;
                default:
                    return;
            }
        }
    }

    public void onFailure(HttpException httpException, Response<Result<Object>> response) {
        this.parent.dismissLoading();
        ToastUtils.showToast(parent.context, parent.context.getResources().getString(R.string.net_err));
    }
}
