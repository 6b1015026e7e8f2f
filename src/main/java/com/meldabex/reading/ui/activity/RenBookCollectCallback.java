/*
 * Handles the reply to a collect request from RenBookDetailsActivity. Every reply first dismisses
 * the loading dialog. After the token check, code 1 shows a completed toast and selects
 * collectionBook. Any other code shows a failure toast and leaves the button unselected. A network
 * failure shows a generic error toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RenBookCollectCallback implements HttpCallback<Result<String>> {
    final RenBookDetailsActivity activity;

    RenBookCollectCallback(RenBookDetailsActivity renBookDetailsActivity) {
        this.activity = renBookDetailsActivity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        TokenUtil newInstance = TokenUtil.newInstance();
        activity.dismissLoadDialog();
        // On a token error the method returns with the dialog already dismissed, and neither
        // result toast is shown.
        if (newInstance.isTokenError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {
            ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.ssdk_oks_collect_completed));
            // Marking the button selected lets its state show that the book is now collected.
            activity.collectionBook.setSelected(true);
        } else {
            ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.collection_failure));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
