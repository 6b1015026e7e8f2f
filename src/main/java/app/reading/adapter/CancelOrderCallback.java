/*
 * Handles the reply to a cancel request from MainInfoAdapter, always dismissing the loading
 * indicator first. On code 1 it shows a success toast and removes the list row at the position
 * captured when the callback was made. Token errors are left to TokenUtil, other codes show the
 * server message under a failure title, and a network failure shows a busy toast.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelOrderCallback implements HttpCallback<Result<String>> {
    final int position;
    final MainInfoAdapter owner;

    CancelOrderCallback(MainInfoAdapter mainInfoAdapter, int i) {
        this.owner = mainInfoAdapter;
        this.position = i;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        this.owner.dismissLoading();
        // The cast requires the adapter's context to be an Activity.
        if (!TokenUtil.newInstance().isTokenError((Activity) this.owner.context, result)) {
            if (result.getCode() == 1) {
                ToastUtils.showToast(this.owner.context, this.owner.context.getString(R.string.qu_xiao_cheng_gon));
                // Removal is by index, so the list must not have shifted since the request was
                // sent, or a different row goes.
                this.owner.items.remove(this.position);
                this.owner.notifyDataSetChanged();
                return;
            }
            MsgUtil.showResult(this.owner.context, this.owner.context.getString(R.string.qu_xiao_shi_bai), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<String>> response) {
        this.owner.dismissLoading();
        ToastUtils.showToast(this.owner.context, this.owner.context.getString(R.string.net_busy));
    }
}
