/*
 * Handles the reply to a cancellation request made from HotCathedraConfirmListener, acting through
 * that listener's activity. A token problem only closes the loading dialog. Code 1 shows a success
 * toast, sets RESULT_OK and finishes the activity. Any other code shows the failure title with the
 * server's message. A network failure shows a toast.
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

class CancelResultCallback implements HttpCallback<Result<String>> {
    /**
     * Listener that started the request; only its activity field is used.
     */
    final HotCathedraConfirmListener owner;

    CancelResultCallback(HotCathedraConfirmListener listener) {
        owner = listener;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        //判断异地登陆或者token过期
        if (TokenUtil.newInstance().isTokenError(owner.activity, result)) {
            owner.activity.dismissLoadDialog();
            return;
        }

        if (result.getCode() == 1) {
            ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.cancellation_successful));
            owner.activity.dismissLoadDialog();
            // The result must be set before finish so that it is delivered to the activity that
            // started this one.
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        } else {
            MsgUtil.showResult(owner.activity, owner.activity.getResources().getString(R.string.cancellation_failure), result.getMsg());
            owner.activity.dismissLoadDialog();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {

        ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.net_err));
        owner.activity.dismissLoadDialog();
    }
}
