/*
 * Handles the reply to a request made from MainInfoAdapter by reporting the outcome only, leaving
 * the list untouched. It dismisses the loading indicator, then shows a success toast for code 1 or
 * the server message under a failure title for other codes. Token errors are left to TokenUtil,
 * and a network failure shows a busy toast.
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

class ResumeCallback implements HttpCallback<Result<String>> {
    final MainInfoAdapter owner;

    ResumeCallback(MainInfoAdapter mainInfoAdapter) {
        this.owner = mainInfoAdapter;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        this.owner.dismissLoading();
        // When isTokenError reports a problem, no toast is shown here.
        if (!TokenUtil.newInstance().isTokenError((Activity) this.owner.context, result)) {
            if (result.getCode() == 1) {
                ToastUtils.showToast(this.owner.context, this.owner.context.getString(R.string.xu_jie_cheng_gong));
            } else {
                MsgUtil.showResult(this.owner.context, this.owner.context.getString(R.string.xu_jie_shi_bai), result.getMsg());
            }
        }
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<String>> response) {
        this.owner.dismissLoading();
        ToastUtils.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.net_busy));
    }
}
