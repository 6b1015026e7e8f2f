/*
 * Handles the reply to a request to take a seat. It dismisses the loading dialog and clears
 * pendingRequest on both success and failure. Unless the token check fails, code 1 shows the
 * success result and refreshes the seat data, while any other code shows the failure result.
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

class SeatReserveCallback implements HttpCallback<Result<SeatAppointment>> {
    SeatHomeFragment fragment;
    SeatReserveCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> t, Response<Result<SeatAppointment>> response) {
        // 隐藏全局加载框
        fragment.dismissLoadDialog();
        // 当前无待预约的座位
        fragment.pendingRequest = null;
        // pendingRequest was cleared above this check, so it is already null even when a token
        // error stops the rest.
        if (!TokenUtil.newInstance().isTokenError(fragment.getActivity(), t)) {
            // 入座成功
            if (t.getCode() == 1) {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.ru_zuo_cheng_gong), t.getMsg());
                // 刷新界面状态
                fragment.refreshSeatData();
            }
            // 入座失败
            else {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.ru_zuo_shi_bai), t.getMsg());
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
        // 请求失败
        if (fragment.getActivity() != null) {
            // Skipped when the fragment is detached; the dialog is still dismissed and
            // pendingRequest cleared after it.
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
        }
        // 隐藏全局加载框
        fragment.dismissLoadDialog();
        // 当前无待预约的座位
        fragment.pendingRequest = null;
    }
}
