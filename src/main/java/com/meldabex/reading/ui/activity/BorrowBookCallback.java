/*
 * Handles the server answer to a borrow request from BookDetailsActivity. Both paths first dismiss
 * the load dialog. A token error stops the handling early. A positive code sets RESULT_OK with the
 * message under "Result" and shows a success dialog whose button uses CloseClickListener. Any
 * other code shows a failure dialog, and a network failure only shows a toast.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * Outcome of borrowing the copy shown by BookDetailsActivity. On success the screen answers
 * RESULT_OK with the server message as "Result", and the dialog's button (CloseClickListener)
 * closes it.
 */
class BorrowBookCallback implements HttpCallback<Result<String>> {
    /**
     * Holds the activity for as long as the request is pending, so the dialog and the result can
     * be set on it.
     */
    final BookDetailsActivity activity;

    BorrowBookCallback(BookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        // When TokenUtil reports a token error, no result is set and no borrow dialog is shown.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            return;
        }
        // A positive code means the borrow succeeded, as in BorrowResultCallback.
        if (result.getCode() > 0) {
            // The result is set before the dialog appears, so the opener gets RESULT_OK even if
            // the reader leaves without pressing confirm.
            Intent intent = new Intent();
            intent.putExtra("Result", result.getMsg());
            activity.setResult(Activity.RESULT_OK, intent);
            MsgUtil.showResult2(activity, activity.getResources().getString(R.string.borrow_books_successfully),
                    result.getMsg(), activity.getResources().getString(R.string.confirm), new CloseClickListener(this));
        } else {
            // A code of zero or less shows the failure dialog with the server message; no result
            // is set.
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.failing_borrow_books), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        // No result is set on failure, so the opener gets whatever result was already set,
        // RESULT_CANCELED by default.
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
