/*
 * Handles the hot-words reply for PDASearchActivity. A reply with code 1 passes its list to the
 * activity's screenPresenter, any other reply shows its message in a tips dialog, and a network
 * failure shows a toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class HotWordsCallback implements HttpCallback<Result<List<HotWords>>> {
    final PDASearchActivity activity;

    HotWordsCallback(PDASearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<HotWords>> result, Response<Result<List<HotWords>>> response) {
        // A token error is checked first and ends differently: the loading dialog is dismissed and
        // the message shown, but delayedRefresh is not called.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), result.getMsg());
        } else {
            if (result.getCode() == 1) {
                this.activity.screenPresenter.setKeywords(result.getData());
            } else {
                MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), result.getMsg());
            }
            // Both non-token branches end here, so the loading dialog is closed and delayedRefresh
            // runs whether or not keywords arrived.
            activity.dismissLoadDialog();
            activity.delayedRefresh();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<HotWords>>> response) {
        activity.dismissLoadDialog();
        activity.delayedRefresh();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
