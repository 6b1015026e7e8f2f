/*
 * Reports the outcome of DetailsActivity's send-book request. Code 1 shows the server message
 * under successful_application, and any other code shows it under err_application. On a token
 * error TokenUtil handles the result and no dialog is shown here.
 */
package com.meldabex.reading.ui.activity;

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

    final DetailsActivity activity;

    SendBookCallback(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;

    }

    @Override
    public void onSuccess(Result<SendBook> sendBookResult, Response<Result<SendBook>> response) {
        response.printInfo();
        if (!TokenUtil.newInstance().isTokenError(activity, sendBookResult)) {
            int code = sendBookResult.getCode();
            if (code == 1) {
                MsgUtil.showResult(activity, activity.getResources().getString(R.string.successful_application), sendBookResult.getMsg());
            } else {
                MsgUtil.showResult(activity, activity.getResources().getString(R.string.err_application), sendBookResult.getMsg());
            }
        }
        // Dismissing after the branch closes the loading dialog on both the token-error and the
        // normal path with one call.
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SendBook>> response) {
        activity.dismissLoadDialog();
        // Failures show a toast with net_err_2 instead of a result dialog.
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }
}
