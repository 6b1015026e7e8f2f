/*
 * Handles a removal response for one MainInfoAdapter row; unlike RemoveItemCallback, code 0 means
 * failure and any other code means success. Both outcomes show the server message through MsgUtil,
 * and success also removes the stored position and refreshes. Loading is dismissed on every path,
 * including the token-error return.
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

class RemoveStringCallback implements HttpCallback<Result<String>> {
    final MainInfoAdapter owner;

    final int position;

    RemoveStringCallback(MainInfoAdapter fragment, int pos) {
        owner = fragment;
        position = pos;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> res) {

        // Loading is dismissed before returning so the indicator does not stay on screen after a
        // token error.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.context, t)) {
            owner.dismissLoading();
            return;
        }
        owner.dismissLoading();
        if (t.getCode() == 0)
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.qu_xiao_shi_bai), t.getMsg());
        else {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.qu_xiao_cheng_gon), t.getMsg());
            owner.items.remove(position);
            owner.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> res) {
        owner.dismissLoading();
        ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.net_err_2));
    }
}
