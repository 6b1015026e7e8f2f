/*
 * Handles the reply to a reservation lookup by code. Code 1 refreshes the page, and any other code
 * sends the same request again through the controller.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.fragment.StudySeatHomeFragment;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SeatReserveCallback implements HttpCallback<Result<SeatAppointment>> {
        final SeatAppointmentController asset;
        final StudySeatHomeFragment fragment;
        /**
         * Kept so that a retry asks for the same reservation.
         */
        final String seatCode;

        SeatReserveCallback(SeatAppointmentController seatAppointmentController, StudySeatHomeFragment homeFragment, String code) {
            this.asset = seatAppointmentController;
            this.fragment = homeFragment;
            this.seatCode = code;
        }

        @Override
        public void onSuccess(Result<SeatAppointment> data, Response<Result<SeatAppointment>> res) {
            fragment.dismissLoadDialog();
            if (TokenUtil.newInstance().isTokenError(fragment.getActivity(), data)) return;
            if (data.getCode() == 1) {
                fragment.refreshPage();
            } else {
                // Each reply with a code other than 1 starts another identical request right away,
                // with no count or delay. The loop ends only on code 1, a token error or a network
                // failure.
                asset.reserveSeat(seatCode, fragment);
            }
        }

        @Override
        public void onFailure(HttpException e, Response<Result<SeatAppointment>> res) {
            // A network failure ends the retry loop, since no new request is made here.
            if (fragment.getActivity() != null) {
                ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
            }
            fragment.dismissLoadDialog();
        }
    }
