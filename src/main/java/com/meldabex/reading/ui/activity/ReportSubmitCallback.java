/*
 * Handles the reply to submitting a reader report. Unless TokenUtil flags the result as an error,
 * a result dialog shows the returned message with a confirm button wired to FinishClickListener2.
 * The loading dialog closes on both success and failure, and a failure also shows a network-error
 * toast.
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

/**
 * 提交书评回调
 */
class ReportSubmitCallback implements HttpCallback<Result<String>> {

    final AddReaderReportActivity activity;

    ReportSubmitCallback(AddReaderReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        if(!TokenUtil.newInstance().isError(activity.getActivity(),result)){
            // The dialog text is the server's returned data string. FinishClickListener2 receives
            // this callback, not the activity.
            MsgUtil.showResult2(activity,activity.getResources().getString(R.string.tips),result.getData(),activity.getString(R.string.yi_que_ren),new FinishClickListener2(this));
        }
        // This runs after the error check, so the dialog also closes when TokenUtil reports an
        // error.
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
