/*
 * Handles the reply to adding a book to the shelf for ReadBookWebActivity. It shows the server
 * message, or a network error, and then closes the screen with finishWithoutDialog.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Reply to adding the book to the shelf when leaving the reader: shows the server message and
 * closes the screen without asking again.
 */
class ReadBookWebCallback implements HttpCallback<Result<String>> {
    final ReadBookWebActivity activity;

    ReadBookWebCallback(ReadBookWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // When isError reports an error, the method returns here and the screen stays open.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        ToastUtils.showToast(activity, result.getMsg());
        // Closes without the leave dialog, which stops the add-to-shelf question from coming back.
        activity.finishWithoutDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // A network failure also closes the screen, after the net_err toast.
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.finishWithoutDialog();
    }
}
