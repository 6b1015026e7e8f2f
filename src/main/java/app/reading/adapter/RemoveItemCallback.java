/*
 * Handles the response to a removal request made from MainInfoAdapter for one row, dismissing
 * loading before anything else. On a token error it stops there. Code 1 shows
 * R.string.qu_xiao_cheng_gon and removes the item at the stored position. Any other code shows
 * R.string.qu_xiao_shi_bai with the server message, and a network failure shows
 * R.string.net_err_2.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RemoveItemCallback implements HttpCallback<Result<FindBook>> {
    final MainInfoAdapter owner;

    final int position;

    RemoveItemCallback(MainInfoAdapter fragment, int pos) {
        owner = fragment;
        position = pos;
    }

    @Override
    public void onSuccess(Result<FindBook> t, Response<Result<FindBook>> res) {
        owner.dismissLoading();
        // The cast requires the owner's context to be an Activity.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.context, t))
            return;

        if (t.getCode() == 1) {
            ToastUtils.showToast(owner.context, owner.context.getString(R.string.qu_xiao_cheng_gon));
            // The position is the index captured when the request was made, and it is used as is.
            owner.items.remove(position);
            owner.notifyDataSetChanged();
        } else {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.qu_xiao_shi_bai), t.getMsg());
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<FindBook>> res) {
        owner.dismissLoading();
        ToastUtils.showToast(owner.context, owner.context.getString(R.string.net_err_2));
    }
}
