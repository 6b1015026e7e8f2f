/*
 * Handles the HTTP result of an appointment request made from HotCathedraActivity and closes its
 * loading dialog on every path. A token error returns early. Code 1 shows a success toast, sets
 * RESULT_OK and finishes the activity so the caller receives the result. Any other code shows the
 * server message under a failure title. A network failure shows a generic error toast.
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

class AppointmentCallback implements HttpCallback<Result<String>> {
    final HotCathedraActivity activity;

    AppointmentCallback(HotCathedraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> res) {
        if (TokenUtil.newInstance().isTokenError(activity, t)) {
            activity.dismissLoadDialog();
            return;
        }
        // Only code 1 counts as success; every other code, including 0, takes the failure branch.
        if (t.getCode() == 1) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.successful_appointment));
            activity.dismissLoadDialog();
            activity.setResult(HotCathedraActivity.RESULT_OK);
            activity.finish();
        } else {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.appointment_failure), t.getMsg());
            activity.dismissLoadDialog();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> res) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
