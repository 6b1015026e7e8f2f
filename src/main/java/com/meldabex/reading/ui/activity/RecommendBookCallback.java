/*
 * Handles the server's reply to a book recommendation made from RenBookDetailsActivity. The load
 * dialog is closed in both outcomes. Only a reply that passes TokenUtil's error check shows the
 * success toast and marks recommendBook as selected.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RecommendBookCallback implements HttpCallback<Result<String>> {
    final RenBookDetailsActivity activity;

    RecommendBookCallback(RenBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> data, Response<Result<String>> response) {
        TokenUtil tokenUtil = TokenUtil.newInstance();
        // The dialog is dismissed before the error check, so an error reply does not leave it on
        // screen.
        activity.dismissLoadDialog();
        if (tokenUtil.isError(activity, data)) {
            return;
        }
        ToastUtils.showCenterToast(activity, activity.getString(R.string.jiang_gou_cheng_gong));
        activity.recommendBook.setSelected(true);
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
