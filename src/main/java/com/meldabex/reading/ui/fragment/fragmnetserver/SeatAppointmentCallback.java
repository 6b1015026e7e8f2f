/*
 * Handles the server reply to the booking sent by submitSelection. The result is first checked by
 * TokenUtil, and code 1 counts as booked only when no token error is reported: then it shows a
 * toast, sets RESULT_OK and finishes. Any other code shows the server message and reloads the seat
 * map. A transport failure shows the network error toast, and the loading dialog is dismissed on
 * every path.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SeatAppointmentCallback implements HttpCallback<Result<SeatAppointment>> {
    final ChooseSeatActivity activity;

    SeatAppointmentCallback(ChooseSeatActivity chooseSeatActivity) {
        this.activity = chooseSeatActivity;
    }

    public void onSuccess(Result<SeatAppointment> result, Response<Result<SeatAppointment>> response) {
        if (!TokenUtil.newInstance().isTokenError(this.activity.getActivity(), result)) {
            if (result.getCode() == 1) {
                ToastUtils.showToast(this.activity.getActivity(), this.activity.getResources().getString(R.string.successful_selection));
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            } else {
                MsgUtil.showResult(this.activity.getActivity(), this.activity.getResources().getString(R.string.seat_selection_failure), result.getMsg());
                // Reloading fetches the seat map again, and the page's onPageFinished reruns
                // getAppJson for the refreshed page.
                this.activity.webViewSeat.reload();
            }
        }
        this.activity.dismissLoadDialog();
    }

    public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
        ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.net_err));
        this.activity.dismissLoadDialog();
    }
}
