/*
 * Finishes a purchase recommendation request for the JD book details screen. Every outcome
 * dismisses the load dialog, the server's message is toasted, and a reply with code 1 locks the
 * recommend button.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Recommend;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Handles the reply to a purchase recommendation for a JD book.
 */
class JDBookDetailsRecommendCallback implements HttpCallback<Result<Recommend>> {
    final JDBookDetailsActivity activity;

    JDBookDetailsRecommendCallback(JDBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<Recommend> result, Response<Result<Recommend>> response) {
        // The dialog is dismissed first so it closes even when the token check below returns
        // early.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        // The server message is toasted for every code that passes the check, whether or not the
        // recommendation succeeded.
        ToastUtils.showToast(activity, result.getMsg());
        // On code 1 the button is relabelled and disabled so the book cannot be recommended twice.
        if (result.getCode() == 1) {
            activity.recommendView.setText(activity.getResources().getString(R.string.recommended_purchase));
            activity.recommendView.setEnabled(false);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<Recommend>> response) {
        // On failure the button stays enabled, so the user can try again after the net_err_2
        // toast.
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }
}
