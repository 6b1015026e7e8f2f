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
 * Handles the reply to a seat cancel request, in the same shape as the other seat callbacks. The
 * loading dialog is dismissed first and a token error stops processing. Code 1 shows the success
 * result with the server msg and refreshes the seat data; any other code shows the failure result.
 * A network failure toasts only while the fragment is attached.
 */
class SeatCancelCallback implements HttpCallback<Result<SeatAppointment>> {
    SeatHomeFragment fragment;
    SeatCancelCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> t, Response<Result<SeatAppointment>> response) {
        /** 取消预约 */
        fragment.dismissLoadDialog();

        if (!TokenUtil.newInstance().isTokenError(fragment.getActivity(), t)) {
            // 取消预约成功
            if (t.getCode() == 1) {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.qu_xiao_cheng_gon), t.getMsg());
                // Seat data is reloaded only after a success, so a failed cancel keeps the current
                // display.
                fragment.refreshSeatData();
            } else {
                MsgUtil.showResult(fragment.getActivity(), fragment.getResources().getString(R.string.qu_xiao_shi_bai), t.getMsg());
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
        if (fragment.getActivity() != null) {
            // Skipped when the fragment is detached and getActivity returns null; the dialog is
            // still dismissed after it.
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
        }
        fragment.dismissLoadDialog();
    }
}
