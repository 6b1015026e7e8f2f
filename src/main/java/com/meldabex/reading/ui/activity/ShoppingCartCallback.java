/*
 * Handles the reply to a shopping-cart purchase request. A code of 1 counts as success: it shows
 * the server message under a success title, reloads the cart and unchecks select-all. Any other
 * code shows the message under a failure title, and a network failure shows a busy toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

class ShoppingCartCallback implements HttpCallback<Result<String>> {
    final ShoppingCartActivity activity;

    ShoppingCartCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // Dismissed before either outcome, so no result path leaves the dialog open.
        activity.dismissLoadDialog();

        if (result.getCode() == 1) {
            MsgUtil.showResult(activity,
                    activity.getString(R.string.ti_chu_shen_qing_cheng_gong),
                    result.getMsg());
            activity.loadData();
            activity.checkAllButton.setChecked(false);
        } else {
            MsgUtil.showResult(activity,
                    activity.getString(R.string.shen_qing_gou_mai_shi_bai),
                    result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
