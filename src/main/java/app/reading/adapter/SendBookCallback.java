/*
 * Handles the response to a send-book request for one MainInfoAdapter row, dismissing loading
 * first and stopping on a token error. Code 0 shows R.string.qu_xiao_shi_bai with the server
 * message. Any other code shows R.string.qu_xiao_cheng_gon, removes the item at the stored
 * position and refreshes the list. A network failure shows R.string.net_err_2.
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

class SendBookCallback implements HttpCallback<Result<SendBook>> {
    final MainInfoAdapter owner;

    final int position;

    SendBookCallback(MainInfoAdapter fragment, int pos) {
        owner = fragment;
        position = pos;
    }

    @Override
    public void onSuccess(Result<SendBook> t, Response<Result<SendBook>> res) {
        owner.dismissLoading();
        if (TokenUtil.newInstance().isTokenError((Activity) owner.context, t))
            return;
        if (t.getCode() == 0)
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.qu_xiao_shi_bai), t.getMsg());
        else {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.qu_xiao_cheng_gon), t.getMsg());
            // The stored position is the row index at request time, and it is removed as is.
            owner.items.remove(position);
            owner.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SendBook>> res) {
        owner.dismissLoading();
        ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.net_err_2));
    }
}
