/*
 * Receives the reply to the request ConfirmAllocateCancelListener sends, and updates the
 * MainInfoAdapter reached through that listener. Both paths hide the loading indicator first. A
 * reply that passes the token check shows a result message, and for code 1 the item is also
 * dropped from the list and the list redrawn.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelAllocateCallback implements HttpCallback<Result<AllocateInfo>> {
    final ConfirmAllocateCancelListener owner;

    CancelAllocateCallback(ConfirmAllocateCancelListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<AllocateInfo> t, Response<Result<AllocateInfo>> r) {
        owner.owner.dismissLoading();
        // When TokenUtil reports a token error, nothing further is shown or changed. The cast
        // requires the adapter's context to be an Activity.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.owner.context, t))
            return;

        if (t.getCode() == 1) {
            MsgUtil.showResult(owner.owner.context, owner.owner.context.getString(R.string.qu_xiao_diao_bo_chneg_gong), t.getMsg());
            // Removes by the MainInfo object, not by an index, then redraws.
            owner.owner.items.remove(owner.info);
            owner.owner.notifyDataSetChanged();
        } else {
            MsgUtil.showResult(owner.owner.context, owner.owner.context.getString(R.string.qu_xiao_shi_bai), t.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<AllocateInfo>> r) {
        owner.owner.dismissLoading();
        ToastUtils.showToast(owner.owner.context, owner.owner.context.getString(R.string.net_err_2));
    }
}
