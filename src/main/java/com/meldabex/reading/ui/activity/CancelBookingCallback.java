/*
 * Handles the server's answer to a cancellation request made from CathedraLikeClickListener,
 * reaching the activity through that listener's activity field. Every path closes the loading
 * dialog. Only a result code of 1 shows the success toast, returns RESULT_OK and finishes the
 * activity.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelBookingCallback implements HttpCallback<Result<String>> {

    final CathedraLikeClickListener holder;

    CancelBookingCallback(CathedraLikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // When isTokenError reports true, closing the loading dialog is the only step taken here,
        // and no message is shown from this class.
        if (TokenUtil.newInstance().isTokenError(holder.activity, result)) {
            holder.activity.dismissLoadDialog();
        } else if (result.getCode() == 1) {
            ToastUtils.showToast(holder.activity, holder.activity.getResources().getString(R.string.cancellation_successful));
            holder.activity.dismissLoadDialog();
            // RESULT_OK is set before finish so that the activity that started this one for a
            // result receives it.
            holder.activity.setResult(Activity.RESULT_OK);
            holder.activity.finish();
        } else {
            //取消失败
            MsgUtil.showResult(holder.activity, holder.activity.getResources().getString(R.string.cancellation_failure), result.getMsg());
            holder.activity.dismissLoadDialog();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // On a network failure the screen stays open after the toast, so the user can try the
        // cancellation again.
        ToastUtils.showToast(holder.activity, holder.activity.getResources().getString(R.string.net_err));
        holder.activity.dismissLoadDialog();
    }
}
