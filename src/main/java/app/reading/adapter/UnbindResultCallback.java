/*
 * Reply handler for unbinding a bank card, working through the BankCardAdapter it was made with.
 * It hides that adapter's loading dialog on both outcomes, stops on a token error, and on code 1
 * toasts and refreshes the screen; otherwise it shows the server's message.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.BankCardListActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Handles the reply to unbinding a bank card; on success the card list screen reloads its list.
 */
class UnbindResultCallback implements HttpCallback<Result<String>> {
    final BankCardAdapter adapter;

    UnbindResultCallback(BankCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        adapter.dismissLoading();
        // adapter.context is cast to Activity here and to BankCardListActivity on success, so the
        // adapter must have been built with that screen.
        if (TokenUtil.newInstance().isTokenError((Activity) adapter.context, result))
            return;
        // Only code 1 is success, and the refresh comes after the toast.
        if (result.getCode() == 1) {
            ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.jie_bang_chneg_gong));
            ((BankCardListActivity) adapter.context).refresh();
        } else {
            MsgUtil.showResult(adapter.context, adapter.context.getString(R.string.que_ren_jie_bang), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // Any HttpException ends in a R.string.net_err_2 toast and leaves the card list unchanged.
        adapter.dismissLoading();
        ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.net_err_2));
    }
}
