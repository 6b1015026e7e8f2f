/*
 * Handles the reply to a reservation cancel posted by BespeakAdapter2.cancelReservation and always
 * dismisses the loader first. Code 1 removes the item at the position captured when the request
 * was made, refreshes the list and shows the server message. Any other code only shows the
 * message, and a network failure shows net_err_2.
 */
package app.reading.adapter;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class ReturnCallback implements HttpCallback<Result<String>> {
    final BespeakAdapter2 adapter;
    final int position;

    ReturnCallback(BespeakAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Result<String> result,
                          Response<Result<String>> response) {
        adapter.dismissLoading();
        if (result.getCode() == 1) {
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
            ToastUtils.showToast(adapter.context, result.getMsg());
            return;
        }
        ToastUtils.showToast(adapter.context, result.getMsg());
    }

    @Override
    public void onFailure(HttpException e,
                          Response<Result<String>> response) {
        adapter.dismissLoading();
        ToastUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.net_err_2));
    }
}
