/*
 * Handles the server's reply to a reservation cancel. It shows a result dialog titled success or
 * failure, with the server's message, and refreshes the page after a successful cancel.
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

class SeatCancelCallback implements HttpCallback<Result<SeatAppointment>> {
        final SeatAppointmentController asset;
        final StudySeatHomeFragment fragment;

        SeatCancelCallback(SeatAppointmentController seatAppointmentController, StudySeatHomeFragment homeFragment) {
            this.asset = seatAppointmentController;
            this.fragment = homeFragment;
        }

        @Override
        public void onSuccess(Result<SeatAppointment> data, Response<Result<SeatAppointment>> res) {
            // The dialog is closed first, so every success path closes it, including the
            // token-error return.
            fragment.dismissLoadDialog();
            if (TokenUtil.newInstance().isTokenError(fragment.getActivity(), data)) return;
            // Only code 1 counts as cancelled, and only then does the page reload.
            if (data.getCode() == 1) {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.qu_xiao_cheng_gon), data.getMsg());
                fragment.refreshPage();
            } else {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.qu_xiao_shi_bai), data.getMsg());
            }
        }

        @Override
        public void onFailure(HttpException e, Response<Result<SeatAppointment>> res) {
            // getActivity is null once the fragment is detached, so the toast is skipped but the
            // dialog is still closed.
            if (fragment.getActivity() != null) {
                ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
            }
            fragment.dismissLoadDialog();
        }
    }
