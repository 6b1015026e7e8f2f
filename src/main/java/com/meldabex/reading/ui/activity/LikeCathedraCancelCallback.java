/*
 * Handles the server's reply to cancelling a lecture application from LikeCathedraActivity.
 * Depending on the outcome it closes the screen, shows a failure dialog with the server's message,
 * or shows a network toast.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Reply to cancelling a lecture application; on success the screen returns RESULT_OK and closes.
 */
class LikeCathedraCancelCallback implements HttpCallback<Result<String>> {
    final LikeCathedraActivity activity;

    LikeCathedraCancelCallback(LikeCathedraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // On a token error only the load dialog is closed; nothing else is shown here.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            return;
        }
        activity.dismissLoadDialog();
        if (result.getCode() == 1) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.cancellation_successful));
            // RESULT_OK is set before finish so that the calling screen receives it with the
            // result.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // Any code other than 1 keeps the screen open and shows the cancellation_failure title
            // with the server's message.
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.cancellation_failure), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
