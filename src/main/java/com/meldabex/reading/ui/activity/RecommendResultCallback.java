/*
 * Receives the server reply to a recommendation sent from RecommendNewActivity. Both outcomes
 * close the loading dialog first. A network failure shows the net_err_2 toast and keeps the screen
 * open. On success, a token or server error also keeps the screen open. Otherwise the server's
 * message is shown and the activity finishes with RESULT_OK, returning its own launch intent as
 * the result data.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Recommend;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RecommendResultCallback implements HttpCallback<Result<Recommend>> {
    final RecommendNewActivity activity;

    RecommendResultCallback(RecommendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e, Response<Result<Recommend>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }

    @Override
    public void onSuccess(Result<Recommend> value, Response<Result<Recommend>> response) {
        activity.dismissLoadDialog();
        // Only logs the response details; the result is handled from value below.
        response.printInfo();
        if (TokenUtil.newInstance().isError(activity, value)) {
            return;
        }
        ToastUtils.showToast(activity, value.getMsg());

        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
