/*
 * Handles the reply to a request sent for a LibraryBookAdapter. Both outcomes first hide the
 * adapter's loading indicator. A reply that passes TokenUtil's check shows a success or failure
 * message depending on its code, and a transport failure shows a network-error toast. The
 * adapter's context is cast to Activity for the token check and, for position 2, to
 * DetailsActivity.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class AppointmentCallback implements HttpCallback<Result<String>> {

    final LibraryBookAdapter handler;
    final int position;

    AppointmentCallback(LibraryBookAdapter bookActionHandler, int position) {

        handler = bookActionHandler;
        this.position = position;
    }

    public void onSuccess(Result<String> stringResult, Response<Result<String>> responseResult) {
        handler.dismissLoading();
        // Returns early when TokenUtil reports an error for this result, so no result message
        // follows; the context must be an Activity or this cast throws.
        if (TokenUtil.newInstance().isError((Activity) handler.context, stringResult)) {
            return;
        }

        // Any positive code counts as success, so 1 and 2 both take this branch, while 0 or a
        // negative code shows the failure text together with the server message.
        if (stringResult.getCode() > 0) {
            MsgUtil.showResult(handler.context, handler.context.getResources().getString(R.string.successful_appointment), "");
            // Only position 2 reloads comments, so a caller passing 2 must be hosted by a
            // DetailsActivity.
            if (position == 2)
                ((DetailsActivity) handler.context).requestComments();
        } else {
            MsgUtil.showResult(handler.context, handler.context.getResources().getString(R.string.appointment_failure), stringResult.getMsg());
        }
    }

    public void onFailure(HttpException exception, Response<Result<String>> responseResult) {
        handler.dismissLoading();
        ToastUtils.showToast(handler.context, handler.context.getString(R.string.net_err));
    }
}
