/*
 * Handles the server's reply to a seat booking started by SeatAppointListener, working through the
 * adapter's context, which must be an Activity. Unlike the allocation callback, it hides the
 * loading indicator after handling the reply rather than before. A reply that TokenUtil flags as a
 * token error gets no more handling here. Otherwise a failure code shows a dialog with the
 * server's message, and a network failure shows a toast.
 */
package app.reading.adapter;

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

class SeatSelectCallback implements HttpCallback<Result<SeatAppointment>> {
    final SeatAppointListener parent;

    SeatSelectCallback(SeatAppointListener seatAppointListener) {
        this.parent = seatAppointListener;
    }

    public void onSuccess(Result<SeatAppointment> result, Response<Result<SeatAppointment>> response) {
        if (!TokenUtil.newInstance().isTokenError((Activity) this.parent.adapter.context, result)) {
            // Code 1 means the seat was booked: the screen returns RESULT_OK to its caller
            // and closes.
            if (result.getCode() == 1) {
                ToastUtils.showToast(this.parent.adapter.context, this.parent.adapter.context.getResources().getString(R.string.successful_selection));
                ((Activity) this.parent.adapter.context).setResult(Activity.RESULT_OK);
                ((Activity) this.parent.adapter.context).finish();
            } else {
                MsgUtil.showResult(this.parent.adapter.context, this.parent.adapter.context.getResources().getString(R.string.seat_selection_failure), result.getMsg());
            }
        }
        // The indicator is hidden on every success path, including the token-error case and after
        // finish() has been requested.
        this.parent.adapter.dismissLoading();
    }

    public void onFailure(HttpException httpException, Response<Result<SeatAppointment>> response) {
        ToastUtils.showToast(this.parent.adapter.context, this.parent.adapter.context.getResources().getString(R.string.net_err));
        this.parent.adapter.dismissLoading();
    }
}
