/*
 * Handles the reply to the one-tap seat booking. On a reply, it checks for a token error first. If
 * there is none, it shows the server message, sets RESULT_OK on the hosting activity and finishes
 * it. On a network failure, it shows the net_err toast and hides the loading indicator.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SeatBookingCallback implements HttpCallback<Result<SeatAppointment>> {
    final SeatBookClickListener owner;

    SeatBookingCallback(SeatBookClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> r, Response<Result<SeatAppointment>> res) {
        // The context is cast to Activity here and below, so the owner must be built with an
        // Activity.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.owner.context, r)) {
            // Loading is hidden on this path and on failure; the other reply path finishes the
            // activity without hiding it.
            owner.owner.dismissLoading();
            return;
        }
        ToastUtils.showToast(owner.owner.context, r.getMsg());
        ((Activity) owner.owner.context).setResult(Activity.RESULT_OK);
        ((Activity) owner.owner.context).finish();
    }

    @Override
    public void onFailure(HttpException ex, Response<Result<SeatAppointment>> res) {
        ToastUtils.showToast(owner.owner.context, owner.owner.context.getResources().getString(R.string.net_err));
        owner.owner.dismissLoading();
    }
}
