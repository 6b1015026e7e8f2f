/*
 * Applies the server's answer to a consultation state change. On success the left state control is
 * hidden and the right one disabled; a network failure only shows a centred toast.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ConsultationStateCallback implements HttpCallback<Result<String>> {
    final ConsultationDetailsActivity activity;

    ConsultationStateCallback(ConsultationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // When TokenUtil reports an error, both controls stay as they were.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        activity.leftState.setVisibility(View.GONE);
        // Disabled rather than hidden, so it stays visible but cannot be pressed again.
        activity.rightState.setEnabled(false);
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
