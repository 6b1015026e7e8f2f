/*
 * Handles the reply to a random-seat request made from a room row. The adapter's context is cast
 * to Activity, so it must be one.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RandomSeatCallback implements HttpCallback<Result<SeatAppointment>> {
        final RandomSeatClickListener parent;

        RandomSeatCallback(RandomSeatClickListener randomSeatClickListener) {
            this.parent =randomSeatClickListener;
        }

        @Override
        public void onSuccess(Result<SeatAppointment> data, Response<Result<SeatAppointment>> res) {
            // When the token check fails, only the dialog is closed and no message is shown here.
            if (TokenUtil.newInstance().isTokenError((Activity)  parent.adapter.context, data)) {
                parent.adapter.dismissLoadDialog();
                return;
            }
            // Code 1 means success. The host activity returns RESULT_OK and finishes, and the
            // server's message is shown as a toast.
            if (data.getCode() == 1) {
                ToastUtils.showToast( parent.adapter.context, data.getMsg());
                ((Activity)  parent.adapter.context).setResult(Activity.RESULT_OK);
                ((Activity)  parent.adapter.context).finish();
            } else {
                // Any other code shows the server's message and leaves the activity open so the
                // user can try again.
                ToastUtils.showToast( parent.adapter.context, data.getMsg());
                parent.adapter.dismissLoadDialog();
            }
        }

        @Override
        public void onFailure(HttpException e, Response<Result<SeatAppointment>> res) {
            // The context's resources supply the network error text, and the dialog is closed so
            // the list can be used again.
            ToastUtils.showToast( parent.adapter.context,  parent.adapter.context.getResources().getString(R.string.net_err));
            parent.adapter.dismissLoadDialog();
        }
    }
