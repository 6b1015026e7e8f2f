/*
 * Handles the reply to a cancel-collection request from RenBookDetailsActivity. Every reply first
 * dismisses the loading dialog. After the token check, code 1 shows a success toast and unselects
 * collectionBook. Any other code shows a failure toast and leaves the selection unchanged. A
 * network failure shows a generic error toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RenBookCancelCollectCallback implements HttpCallback<Result<String>> {
    final RenBookDetailsActivity activity;

    RenBookCancelCollectCallback(RenBookDetailsActivity renBookDetailsActivity) {
        this.activity = renBookDetailsActivity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        TokenUtil newInstance = TokenUtil.newInstance();
        activity.dismissLoadDialog();
        // A token error ends handling after the dialog is already gone, so neither result toast
        // appears.
        if (newInstance.isTokenError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {
            ToastUtils.showCenterToast(activity, activity.getString(R.string.successful_cancellation_collection));
            // Clearing the selected state keeps the collect button in line with the server once
            // the cancel succeeds.
            activity.collectionBook.setSelected(false);
        } else {
            ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.failure_cancel_collection));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
