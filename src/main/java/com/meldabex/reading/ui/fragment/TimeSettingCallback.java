/*
 * Stores the server's time setting and current time on the seat fragment. Every reply and failure
 * marks bluetoothReady and ends in refreshWhenLoaded. Only an error-free result with data replaces
 * today, built from getNowTime as epoch milliseconds.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.TimeSetting;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.Date;

class TimeSettingCallback implements HttpCallback<Result<TimeSetting>> {
    final SeatHomeFragment fragment;

    TimeSettingCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<TimeSetting> result, Response<Result<TimeSetting>> response) {
        this.fragment.bluetoothReady = true;
        if (!TokenUtil.newInstance().isError(this.fragment.getActivity(), result)) {
            // timeSetting is overwritten even with null, and then today keeps its previous value.
            this.fragment.timeSetting = result.getData();
            if (this.fragment.timeSetting != null) {
                this.fragment.today = new Date(this.fragment.timeSetting.getNowTime());
            }
        }

        this.fragment.refreshWhenLoaded();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<TimeSetting>> response) {
        // A failure leaves timeSetting and today as they were and shows a network error toast.
        this.fragment.bluetoothReady = true;
        ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.net_err));
        this.fragment.refreshWhenLoaded();
    }
}
