/*
 * Handles the reply to a seat-appointment request from the seat fragment. The loading indicator is
 * hidden before anything else, and after a token error nothing more happens. Code 1 makes the
 * fragment refresh its seat data, while any other code shows the server message under the error
 * title. A failed request toasts a network error if the fragment is still attached, then hides the
 * indicator.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SeatAppointmentCallback2 implements HttpCallback<Result<SeatAppointment>> {
    final SeatHomeFragment fragment;

    SeatAppointmentCallback2(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> result, Response<Result<SeatAppointment>> response) {
        this.fragment.dismissLoadDialog();
        if (!TokenUtil.newInstance().isTokenError(this.fragment.getActivity(), result)) {
            if (result.getCode() == 1) {
                this.fragment.refreshSeatData();
            } else {
                MsgUtil.showResult(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.err), result.getMsg());
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
        if (this.fragment.getActivity() != null) {
            ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.net_err));
        }
        this.fragment.dismissLoadDialog();
    }
}
