/*
 * Handles the server reply to a seat request from SeatHomeFragment. It dismisses the loading
 * dialog, and unless the token check fails, shows one of two result titles with the server's msg.
 * Only code 1 counts as success and triggers refreshSeatData. A network failure shows a toast only
 * while the fragment is attached.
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

class SeatAppointmentCallback implements HttpCallback<Result<SeatAppointment>> {
    SeatHomeFragment fragment;
    SeatAppointmentCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<SeatAppointment> t, Response<Result<SeatAppointment>> response) {
        // 隐藏全局加载框
        fragment.dismissLoadDialog();
        if (!TokenUtil.newInstance().isTokenError(fragment.getActivity(), t)) {
            // 释放成功
            if (t.getCode() == 1) {
                // Code 1 is the only success value; every other code takes the failure branch and
                // keeps the current seat state on screen.
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.shi_fa_cheng_gon), t.getMsg());
                // 刷新界面状态
                fragment.refreshSeatData();
            }
            // 释放失败
            else {
                MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.shi_fang_shi_bai), t.getMsg());
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
        // 请求失败
        if (fragment.getActivity() != null) {
            // getActivity is null once the fragment is detached, so the toast is skipped then,
            // while dismissLoadDialog still runs.
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
        }
        // 隐藏全局加载框
        fragment.dismissLoadDialog();
    }
}
