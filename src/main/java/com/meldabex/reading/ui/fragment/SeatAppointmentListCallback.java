/*
 * Loads the user's seat appointments into the fragment and picks the next step of its loading
 * chain. Any reply sets bluetoothChecked. A token or result error, a null list or an empty list
 * ends in refreshWhenLoaded, while a non-empty list triggers queryRoomAvailability. A failed
 * request toasts a network error while attached and hides the loading indicator without setting
 * the flag.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class SeatAppointmentListCallback implements HttpCallback<Result<List<RequestSeatAppointment>>> {
    final SeatHomeFragment fragment;

    SeatAppointmentListCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<List<RequestSeatAppointment>> result, Response<Result<List<RequestSeatAppointment>>> response) {
        this.fragment.bluetoothChecked = true;
        if (TokenUtil.newInstance().isError(this.fragment.getActivity(), result)) {
            this.fragment.refreshWhenLoaded();
        } else {
            // The list is stored even when null or empty, replacing any earlier appointments on
            // the fragment.
            this.fragment.appointments = result.getData();
            if (this.fragment.appointments != null && this.fragment.appointments.size() != 0) {
                this.fragment.queryRoomAvailability();
            } else {
                this.fragment.refreshWhenLoaded();
            }
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<RequestSeatAppointment>>> response) {
        if (this.fragment.getActivity() != null) {
            ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.net_err));
        }
        this.fragment.dismissLoadDialog();
    }
}
