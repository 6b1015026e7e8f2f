/*
 * Handles the reply to a StickBarActivity request, and the loading dialog is closed on every path.
 * After that, a token error stops without a message. Code 1 shows the returned data in a reminder
 * whose confirm button runs StickBarCloseClickListener. Any other code shows the server message.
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

class StickBarCallback implements HttpCallback<Result<String>> {
    final StickBarActivity activity;

    StickBarCallback(StickBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        if (TokenUtil.newInstance().isTokenError(activity.getActivity(), result)) {
            activity.dismissLoadDialog();
            return;
        }
        activity.dismissLoadDialog();
        if (result.getCode() == 1) {
            // On success the reply's data string, not its msg, is the dialog text.
            MsgUtil.showResult2(activity, activity.getResources().getString(R.string.reminder), result.getData(),
                    activity.getResources().getString(R.string.confirm), new StickBarCloseClickListener(this));
        } else {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.reminder), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
