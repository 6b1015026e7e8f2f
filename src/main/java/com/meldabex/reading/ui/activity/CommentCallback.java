/*
 * Receives the result of posting a comment from the message-editing screen. A success that passes
 * the token check shows a toast and closes that screen. A network failure only shows a toast and
 * leaves the screen open.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CommentCallback implements HttpCallback<Result<String>> {
    final EditMessageActivity activity;

    CommentCallback(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        this.activity.dismissLoadDialog();
        // Both callbacks dismiss the loading dialog first. The success toast, the result and
        // finish happen only when isError reports no error for this result.
        if (!TokenUtil.newInstance().isError(this.activity, result)) {
            AppCompatActivity appCompatActivity = this.activity;
            ToastUtils.showToast(appCompatActivity, appCompatActivity.getResources().getString(R.string.comment_success));
            // RESULT_OK tells the caller the comment was posted.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<String>> response) {
        this.activity.dismissLoadDialog();
        AppCompatActivity appCompatActivity = this.activity;
        ToastUtils.showToast(appCompatActivity, appCompatActivity.getResources().getString(R.string.net_err));
    }
}
