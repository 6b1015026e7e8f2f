/*
 * Handles the reply to RepairInfoActivity's request. If isError finds no problem, the returned
 * text is shown in a tips dialog whose confirm button runs an ActivityFinishListener built from
 * this callback. A network failure shows a toast instead. The loading dialog is closed after
 * either outcome.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RepairInfoCallback implements HttpCallback<Result<String>> {
    final RepairInfoActivity activity;

    RepairInfoCallback(RepairInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> stringResult, Response<Result<String>> res) {
        // The dialog body is getData(), not getMsg(). When isError reports true, no dialog is
        // shown here.
        if (!TokenUtil.newInstance().isError(activity.getActivity(), stringResult))
            MsgUtil.showResult2(activity, activity.getResources().getString(R.string.tips), stringResult.getData(), activity.getString(R.string.yi_que_ren), new ActivityFinishListener(this));
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException exception, Response<Result<String>> res) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
