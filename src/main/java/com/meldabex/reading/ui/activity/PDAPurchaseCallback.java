/*
 * Handles the reply to a purchase request for a book: every path ends with the loading dialog
 * dismissed, success and server errors are shown in dialogs, and network failures in a toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PDAShoppingInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

// 请求购买PDA回调
class PDAPurchaseCallback implements HttpCallback<Result<PDAShoppingInfo>> {
    final PDABookDetailsActivity activity;

    PDAPurchaseCallback(PDABookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<PDAShoppingInfo> response, Response<Result<PDAShoppingInfo>> raw) {
        // A token error shows its own message under a tips title and stops before the code check.
        if (TokenUtil.newInstance().isTokenError(activity, response)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), response.getMsg());
            return;
        }
        if (response.getCode() == 1) {
            // Stored in resultDialog on the activity; its confirm button is handled by a listener
            // built with this callback.
            activity.resultDialog = MsgUtil.showResult2(activity.getActivity(), activity.getString(R.string.jiang_gou_cheng_gong),
                    activity.getString(R.string.chang_kan_li_shi_ji_lu),
                    activity.getResources().getString(R.string.confirm), new PDABookDetailsRecommendClickListener(PDAPurchaseCallback.this));
        } else {
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.reminder), response.getMsg());
        }
        // Dismissed after the result dialog is shown, in both the success and other-code branches.
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PDAShoppingInfo>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
