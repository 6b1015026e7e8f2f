/*
 * Handles the server reply to a seat booking started from a SeatRoomAdapter row. It reaches the
 * host screen through the owning listener's adapter. A successful booking closes that screen with
 * RESULT_OK, and any other outcome shows a message. The loading indicator shown before the request
 * is dismissed on every path.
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

class AppointmentCallback2 implements HttpCallback<Result<SeatAppointment>> {
    final AppointmentClickListener owner;

    AppointmentCallback2(AppointmentClickListener owner2) {
        this.owner = owner2;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> result, Response<Result<SeatAppointment>> response) {
        // The adapter's context must be an Activity, since it is cast here and again below. When
        // the token check reports an error, no booking message is shown.
        boolean tokenError = TokenUtil.newInstance().isTokenError((Activity) this.owner.adapter.context, result);
        if (!tokenError) {
            // A code of 1 means the seat was booked. Any other code shows the server's message
            // under a failure title.
            if (result.getCode() == 1) {
                ToastUtils.showToast(this.owner.adapter.context, this.owner.adapter.context.getResources().getString(R.string.successful_selection));
                ((Activity) this.owner.adapter.context).setResult(Activity.RESULT_OK);
                ((Activity) this.owner.adapter.context).finish();
            } else {
                MsgUtil.showResult(this.owner.adapter.context, this.owner.adapter.context.getResources().getString(R.string.seat_selection_failure), result.getMsg());
            }
        }
        // Runs after every branch, including the token-error case, so the loading view never stays
        // up after a reply.
        this.owner.adapter.dismissLoading();
    }

    @Override
    public void onFailure(HttpException exception, Response<Result<SeatAppointment>> response) {
        // Transport failures get a generic network error toast instead of a server message.
        ToastUtils.showToast(owner.adapter.context, this.owner.adapter.context.getResources().getString(R.string.net_err));
        owner.adapter.dismissLoading();
    }
}
