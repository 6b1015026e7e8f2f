/*
 * Handles the reply to cancelling a send record: after the loading dialog closes, a response
 * passing TokenUtil's check toasts success, returns RESULT_OK and closes the details screen; a
 * network failure only toasts an error.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

// 取消寄送记录请求回调
class SendRecordDeleteCallback implements HttpCallback<Result<SendBook>> {
    final SendRecordDetailsActivity activity;

    SendRecordDeleteCallback(SendRecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<SendBook> response, Response<Result<SendBook>> raw) {
        activity.dismissLoadDialog();
        // A flagged response leaves the details screen open and the result unset.
        if (TokenUtil.newInstance().isError(activity, response)) {
            return;
        }
        ToastUtils.showToast(activity, activity.getString(R.string.qu_xiao_cheng_gon));
        // Set before finish so the list that opened this screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SendBook>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }
}
