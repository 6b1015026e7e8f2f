/*
 * Handles the server's reply to a request that cancels an allocation, working on the adapter and
 * list item held by the ConfirmClickListener it was built with. Both outcomes first hide the
 * adapter's loading indicator. A reply that TokenUtil flags as a token error gets no more handling
 * here. Code 1 removes the cancelled item from the list, and any other code or a network failure
 * only informs the user.
 */
package app.reading.adapter;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.AllotActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class AllocateCancelCallback implements HttpCallback<Result<AllocateInfo>> {
    final ConfirmClickListener parent;

    AllocateCancelCallback(ConfirmClickListener confirmClickListener) {
        this.parent = confirmClickListener;
    }

    public void onSuccess(Result<AllocateInfo> result, Response<Result<AllocateInfo>> response) {
        this.parent.adapter.dismissLoading();
        // The cast requires the adapter's context to be an AllotActivity.
        if (!TokenUtil.newInstance().isTokenError((AllotActivity) this.parent.adapter.context, result)) {
            if (result.getCode() == 1) {
                MsgUtil.showResult(this.parent.adapter.context, this.parent.adapter.context.getString(R.string.qu_xiao_diao_bo_chneg_gong), result.getMsg());
                // remove(Object) drops the first element equal to info, and notifyDataSetChanged
                // then redraws the list without it.
                this.parent.adapter.items.remove(this.parent.info);
                this.parent.adapter.notifyDataSetChanged();
            } else {
                MsgUtil.showResult(this.parent.adapter.context, this.parent.adapter.context.getString(R.string.qu_xiao_shi_bai), result.getMsg());
            }
        }
    }

    public void onFailure(HttpException httpException, Response<Result<AllocateInfo>> response) {
        this.parent.adapter.dismissLoading();
        ToastUtils.showToast(this.parent.adapter.context, this.parent.adapter.context.getString(R.string.net_err));
    }
}
