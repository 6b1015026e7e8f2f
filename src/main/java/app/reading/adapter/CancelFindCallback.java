/*
 * Handles the server reply to a cancel request started by FindBookAdapter.cancelFind. Each outcome
 * hides the loading indicator first. A reply that passes the token check shows a result message,
 * and code 1 also removes the row at the stored position and redraws the list. A network failure
 * only shows a toast.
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

class CancelFindCallback implements HttpCallback<Result<FindBook>> {
    final FindBookAdapter owner;
    final int position;

    CancelFindCallback(FindBookAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(Result<FindBook> t, Response<Result<FindBook>> r) {
        owner.dismissLoading();
        // A token error ends handling here; the cast needs the adapter's context to be an
        // Activity.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.context, t))
            return;
        if (t.getCode() == 1) {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.qu_xiao_cheng_gon), t.getMsg());
            // Removal uses the index captured when the row was bound.
            owner.items.remove(position);
            owner.notifyDataSetChanged();
        } else {
            MsgUtil.showResult(owner.context, owner.context.getResources().getString(R.string.qu_xiao_shi_bai), t.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<FindBook>> r) {
        owner.dismissLoading();
        ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.net_err_2));
    }
}
