/*
 * Loads the promotion status for UserInformationFragment. On code 1 it stores the pass status and
 * shows or hides the promotion section from the open-extend flag. Any other code, or a failure,
 * stores -1. Every path except a token error ends in updatePromotionState.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.PromotionStatus;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class PromotionStatusCallback implements HttpCallback<Result<PromotionStatus>> {
    UserInformationFragment fragment;
    PromotionStatusCallback(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<PromotionStatus> t, Response<Result<PromotionStatus>> response) {
        // Dismissed first, so the dialog closes even when the token check returns early.
        fragment.dismissLoadDialog();
        if (TokenUtil.newInstance().isTokenError(fragment.getActivity(), t)) {
            return;
        }
        if (t.getCode() == 1) {
            PromotionStatus promotionStatus = t.getData();
            fragment.promotionStatus = promotionStatus.getIsPassStsus();
            if (promotionStatus.isOpenExtendFunction()) {
                fragment.promotionLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.promotionLayout.setVisibility(View.GONE);
            }
        } else {
            // Any code other than 1 stores -1 and leaves the visibility of promotionLayout
            // unchanged.
            fragment.promotionStatus = -1;
        }
        fragment.updatePromotionState();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PromotionStatus>> response) {
        fragment.dismissLoadDialog();
        fragment.promotionStatus = -1;
        fragment.updatePromotionState();
    }
}
