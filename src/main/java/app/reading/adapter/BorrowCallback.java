/*
 * Handles the server reply to a request made by OnBorrowAdapter. Both the reply path and the
 * failure path first hide the adapter's loading indicator. On a reply, a token error stops
 * processing. Otherwise, code 1 shows the xu_jie_cheng_gong title with the server message and
 * reloads OnBorrowActivity, and any other code shows the xu_jie_shi_bai title. A network failure
 * shows the net_err_2 toast.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.OnBorrowActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * 当前借阅
 */

class BorrowCallback implements HttpCallback<Result<String>> {
    final OnBorrowAdapter owner;

    BorrowCallback(OnBorrowAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<String> r, Response<Result<String>> res) {
        owner.dismissLoading();
        // isTokenError receives the context cast to Activity, so the adapter's context must be an
        // Activity; when it reports an error nothing else here runs.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.context, r))
            return;
        if (r.getCode() == 1) {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.xu_jie_cheng_gong), r.getMsg());
            ((OnBorrowActivity) owner.context).loadData();
        } else {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.xu_jie_shi_bai), r.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException ex, Response<Result<String>> res) {
        owner.dismissLoading();
        ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.net_err_2));
    }
}
