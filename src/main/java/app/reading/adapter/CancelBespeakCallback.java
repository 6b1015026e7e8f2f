/*
 * Handles the server reply to a reservation cancel request sent by BespeakAdapter.cancelBespeak.
 * Both outcomes first hide the loading indicator. A result code of 1 removes the row at the stored
 * position and refreshes the list. The server message is shown as a toast whether or not the code
 * is 1.
 */
package app.reading.adapter;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 取消预约数据回调
 */
class CancelBespeakCallback implements HttpCallback<Result<String>> {
    final BespeakAdapter adapter;
    final int position;
    CancelBespeakCallback(BespeakAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        adapter.dismissLoading();
        if (result.getCode() == 1) {
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
            ToastUtils.showToast(adapter.context, result.getMsg());
        } else {
            ToastUtils.showToast(adapter.context, result.getMsg());
        }
    }
    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        adapter.dismissLoading();
        // A transport failure shows a fixed network error string instead of any server message.
        ToastUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.net_err_2));
    }
}
