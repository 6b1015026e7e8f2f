/*
 * Handles the server reply to a purchase cancel started by BuyRecordAdapter.cancelOrder. It
 * dismisses the adapter's loader, reports the result and, on success, reloads the hosting
 * BuyBookRecordActivity. The adapter's context is cast to both Activity and BuyBookRecordActivity,
 * so the adapter must be created with that activity.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.BuyBookRecordActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelBuyCallback
        implements HttpCallback<Result<String>> {
    final BuyRecordAdapter adapter;

    CancelBuyCallback(BuyRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(
            Result<String> result,
            Response<Result<String>> response) {

        // TokenUtil handles a token error, and the reply ends here after the loader is dismissed,
        // with no result message.
        if (TokenUtil.newInstance().isTokenError((Activity) adapter.context, result)) {
            adapter.dismissLoading();
            return;
        }

        adapter.dismissLoading();
        // Code 0 is shown with the qu_xiao_shi_bai title and nothing is reloaded. Any other code
        // uses qu_xiao_cheng_gon and reloads the list.
        if (result.getCode() == 0) {
            MsgUtil.showResult(adapter.context,
                    adapter.context.getString(R.string.qu_xiao_shi_bai),
                    result.getMsg());

        } else {
            MsgUtil.showResult(adapter.context,
                    adapter.context.getString(R.string.qu_xiao_cheng_gon),
                    result.getMsg());

            ((BuyBookRecordActivity) adapter.context).reloadData();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(adapter.context,
                adapter.context.getResources().getString(R.string.net_err));

        adapter.dismissLoading();
    }
}
