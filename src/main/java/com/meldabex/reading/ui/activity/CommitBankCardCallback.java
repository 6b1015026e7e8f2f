/*
 * Handles the response to a bank card submission for CommitBankCardActivity. On success it returns
 * RESULT_OK and finishes the activity, and on a network failure it shows a toast and keeps the
 * screen open.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CommitBankCardCallback implements HttpCallback<Result<String>> {

    final CommitBankCardActivity activity;

    CommitBankCardCallback(CommitBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // The dialog is closed first, so it goes away on every outcome, including the early return
        // below.
        activity.dismissLoadDialog();
        // When isError is true the method stops and the activity stays open; any other result
        // counts as success.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
