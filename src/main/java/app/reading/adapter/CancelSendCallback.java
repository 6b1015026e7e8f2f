/*
 * Handles the server reply to cancelling one sent book at a list position. On success it drops
 * that row from the adapter; otherwise it reports the outcome. In every case it first closes the
 * adapter's loading indicator.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelSendCallback implements HttpCallback<Result<SendBook>> {
    final int position;
    final SendBookAdapter adapter;

    CancelSendCallback(SendBookAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onSuccess(Result<SendBook> data, Response<Result<SendBook>> res) {
        adapter.dismissLoading();

        // A token error ends handling here; adapter.context must be an Activity for this cast to
        // succeed.
        if (TokenUtil.newInstance().isTokenError((Activity) adapter.context, data))
            return;
        // Code 1 counts as success; the row is removed by the position captured when this callback
        // was created.
        if (data.getCode() == 1) {
            ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.qu_xiao_cheng_gon));
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            MsgUtil.showResult(adapter.context, adapter.context.getString(R.string.qu_xiao_shi_bai), data.getMsg());
        }
    }

    public void onFailure(HttpException e, Response<Result<SendBook>> res) {
        adapter.dismissLoading();
        ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.net_err_2));
    }

}
