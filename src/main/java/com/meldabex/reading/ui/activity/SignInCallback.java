/*
 * Handles the server reply to a sign-in request on behalf of the main screen. Both outcomes first
 * dismiss the load dialog. On success, a failed token check stops there; otherwise the reply
 * message appears under the tips title. A network failure shows the net error toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Reply to the lecture sign-in sent after scanning a lecture code; the server message is shown.
 */
class SignInCallback implements HttpCallback<Result<String>> {
    final MainActivity activity;

    SignInCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> res) {
        activity.dismissLoadDialog();
        // The token check runs before the message is read, so when it reports a token error
        // nothing more is shown here.
        if (TokenUtil.newInstance().isTokenError(activity, t)) {
            return;
        }
        MsgUtil.showResult(activity, activity.getResources().getString(R.string.tips), t.getMsg());
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> res) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
