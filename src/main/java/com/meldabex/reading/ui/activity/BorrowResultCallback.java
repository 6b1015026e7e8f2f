/*
 * Handles the server's reply to a borrow request started from the main dialog. Both paths close
 * the loading dialog before showing any message, so the dialog never stays on screen.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

class BorrowResultCallback implements HttpCallback<Result<String>> {
    final MainDialogClickListener owner;
    BorrowResultCallback(MainDialogClickListener owner) { this.owner = owner; }
    @Override
    public void onSuccess(Result<String> stringResult, Response<Result<String>> response) {
        owner.activity.dismissLoadDialog();
        // A code above zero counts as success; zero or negative is failure. Either way the
        // server's message is shown under the matching title.
        if (stringResult.getCode() > 0)
            MsgUtil.showResult(owner.activity, owner.activity.getResources().getString(R.string.borrow_books_successfully), stringResult.getMsg());
        else
            MsgUtil.showResult(owner.activity, owner.activity.getResources().getString(R.string.failing_borrow_books), stringResult.getMsg());
    }
    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        owner.activity.dismissLoadDialog();
        ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.net_err));
    }
}
