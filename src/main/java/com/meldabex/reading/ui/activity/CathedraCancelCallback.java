/*
 * Handles the server reply to a cancellation request made from MyCathedraActivity. A token error
 * only closes the loading dialog. A result code other than 1 shows the server's message under a
 * failure title. Code 1 shows a success toast and closes the activity, and a network failure shows
 * a toast.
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

class CathedraCancelCallback implements HttpCallback<Result<String>> {
    final MyCathedraActivity activity;

    CathedraCancelCallback(MyCathedraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // Checked before the result code, so a token problem never reaches the success or failure
        // branches; the dialog is still closed so the screen is not left blocked.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            return;
        }
        if (result.getCode() != 1) {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.cancellation_failure), result.getMsg());
            activity.dismissLoadDialog();
        } else {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.cancellation_successful));
            activity.dismissLoadDialog();
            // Reached only on code 1; on any other code the user stays on this screen and can try
            // again.
            activity.finish();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
