/*
 * Handles a SeatHomeFragment's check-in reply. The load dialog is dismissed first, then TokenUtil
 * checks the result for a token error. Otherwise a success or failure result is shown with the
 * server's message. Code 1 also reloads the seat data, and a network failure shows a toast
 * instead.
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

/**
 * Reply to the check-in that sends the beacon list with the appointment id; on success the seat
 * data reloads.
 */
class KeyIdBeaconCallback implements HttpCallback<Result<SeatAppointment>> {
    SeatHomeFragment fragment;

    KeyIdBeaconCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> t, Response<Result<SeatAppointment>> response) {
        fragment.dismissLoadDialog();
        // When TokenUtil reports a token error, handling stops here and no result dialog is shown.
        if (!TokenUtil.newInstance().isTokenError(fragment.getActivity(), t)) {
            // Only code 1 counts as success. Any other code shows the failure title with the
            // server's message.
            if (t.getCode() == 1) {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.ru_zuo_cheng_gong), t.getMsg());
                fragment.refreshSeatData();
            } else {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.ru_zuo_shi_bai), t.getMsg());
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
        // getActivity is null once the fragment is detached. The toast is then skipped, but the
        // load dialog is still dismissed.
        if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
        }
        fragment.dismissLoadDialog();
    }
}
