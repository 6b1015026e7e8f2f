/*
 * Receives promotion details for ExchangeActivity, stores them in the activity's promotionDetails
 * and then calls updateMoneyDetails. A network failure only shows a toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PromotionDetails;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ExchangePromotionCallback implements HttpCallback<Result<PromotionDetails>> {

    final ExchangeActivity activity;

    ExchangePromotionCallback(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<PromotionDetails> result, Response<Result<PromotionDetails>> response) {
        // Closing the dialog first covers every outcome, including the early return when isError
        // is true.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        // The field is assigned before updateMoneyDetails is called, and it can be null when the
        // response carries no data.
        activity.promotionDetails = result.getData();
        activity.updateMoneyDetails();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PromotionDetails>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
