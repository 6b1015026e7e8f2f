/*
 * Handles the reply to the appointment-record request started by releaseSeat. Code 1 refreshes the
 * page with no message, and any other code opens an error dialog with the server's text.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.fragment.StudySeatHomeFragment;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SeatReleaseCallback implements HttpCallback<Result<SeatAppointment>> {
        final SeatAppointmentController asset;
        final StudySeatHomeFragment fragment;

        SeatReleaseCallback(SeatAppointmentController seatAppointmentController, StudySeatHomeFragment homeFragment) {
            this.asset = seatAppointmentController;
            this.fragment = homeFragment;
        }

        @Override
        public void onSuccess(Result<SeatAppointment> data, Response<Result<SeatAppointment>> res) {
            // Closing the dialog before any check means a token error also leaves it closed.
            fragment.dismissLoadDialog();
            if (TokenUtil.newInstance().isTokenError(fragment.getActivity(), data)) return;
            if (data.getCode() == 1) {
                fragment.refreshPage();
            } else {
                // Unlike onFailure, this path uses getActivity without a null check, so the
                // fragment must still be attached.
                MsgUtil.showResult(fragment.getActivity(), fragment.getActivity().getResources()
                        .getString(R.string.err), data.getMsg());
            }
        }

        @Override
        public void onFailure(HttpException e, Response<Result<SeatAppointment>> res) {
            // This guard lets a reply that arrives after the fragment is detached skip the toast.
            if (fragment.getActivity() != null) {
                ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
            }
            fragment.dismissLoadDialog();
        }
    }
