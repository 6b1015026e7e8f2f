/*
 * Handles the reply to submitting a book question: a token error stops here, code 1 shows the
 * server message and returns RESULT_OK with the original Intent, and any other code shows a
 * failure dialog carrying the server message.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

// 提交答疑请求回调
class CommitQuestionCallback implements HttpCallback<Result<Consultation>> {
    final CommitBookQuestionActivity activity;

    CommitQuestionCallback(CommitBookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<Consultation> response, Response<Result<Consultation>> raw) {
        // Done before any branch so the loading dialog never stays up.
        activity.dismissLoadDialog();

        if (TokenUtil.newInstance().isTokenError(activity, response)) {
            return;
        }
        if (response.getCode() == 1) {
            ToastUtils.showToast(activity, response.getMsg());
            // Passing getIntent() back hands the caller the same extras this screen was started
            // with.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        } else {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.failure_submit), response.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<Consultation>> raw) {
        activity.dismissLoadDialog();
        // Network failures leave the screen open.
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
