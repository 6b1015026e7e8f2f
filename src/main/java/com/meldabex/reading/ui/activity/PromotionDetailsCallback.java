/*
 * Loads promotion details into PromotionMoneyActivity: on success it stores the data in the
 * activity's details field and then calls updateView; on failure it shows the net_err toast.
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

class PromotionDetailsCallback implements HttpCallback<Result<PromotionDetails>> {
    final PromotionMoneyActivity activity;

    PromotionDetailsCallback(PromotionMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<PromotionDetails> t, Response<Result<PromotionDetails>> res) {
        // The load dialog is closed before the error check, so it also closes when
        // TokenUtil.isError stops the method early.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, t)) return;
        activity.details = t.getData();
        activity.updateView();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PromotionDetails>> res) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
