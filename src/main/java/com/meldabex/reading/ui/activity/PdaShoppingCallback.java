/*
 * Handles the reply to PDAShoppingActivity's shopping-info request. A good reply is stored in the
 * activity's selectedShopping field, and message 0 is then sent to the activity's handler, which
 * acts on the stored value. Any other code, or a network failure, shows a message instead. Apart
 * from the token-error path, every path closes the loading dialog, calls onRequestFinished and
 * ends refreshLayout's refresh so the screen is not left busy.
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

class PdaShoppingCallback implements HttpCallback<Result<PDAShoppingInfo>> {
    final PDAShoppingActivity activity;

    PdaShoppingCallback(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<PDAShoppingInfo> result, Response<Result<PDAShoppingInfo>> res) {
        // The token-error path returns early: it only closes the dialog and shows the message, and
        // does not call onRequestFinished or finishRefresh.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), result.getMsg());
            return;
        }

        if (result.getCode() == 1) {
            // The field is written before the message is sent, so whatever handles message 0 reads
            // the new data.
            activity.selectedShopping = result.getData();
            activity.handler.sendEmptyMessage(0);
        } else {
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), result.getMsg());
        }
        activity.dismissLoadDialog();
        activity.onRequestFinished();
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onFailure(HttpException exception, Response<Result<PDAShoppingInfo>> res) {
        activity.onRequestFinished();
        activity.refreshLayout.finishRefresh();
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
