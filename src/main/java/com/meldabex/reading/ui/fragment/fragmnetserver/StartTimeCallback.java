/*
 * Finishes a request started by loadStartTime. It hands the start-time settings to the fragment
 * and reopens the controller's canRequest gate on error, success and failure.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.fragment.StudySeatHomeFragment;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StartAppointmentTimeDTO;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class StartTimeCallback implements HttpCallback<Result<StartAppointmentTimeDTO>> {
        final SeatAppointmentController asset;
        final StudySeatHomeFragment fragment;

        StartTimeCallback(SeatAppointmentController seatAppointmentController, StudySeatHomeFragment homeFragment) {
            this.asset = seatAppointmentController;
            this.fragment = homeFragment;
        }

        @Override
        public void onSuccess(Result<StartAppointmentTimeDTO> data, Response<Result<StartAppointmentTimeDTO>> res) {
            // On error the gate is reopened and the method returns early, so later loadStartTime
            // calls can load data again.
            if (TokenUtil.newInstance().isError(fragment.getActivity(), data)) {
                asset.canRequest = true;
                fragment.dismissLoadDialog();
                return;
            }
            // Any other code leaves the page data as it was but still reopens the gate.
            if(data.getCode() == 1) {
                fragment.setPageData(data.getData());
            }
            asset.canRequest = true;
        }

        @Override
        public void onFailure(HttpException e, Response<Result<StartAppointmentTimeDTO>> res) {
            // The gate is reopened before the fragment is checked, so later loads still work even
            // if the fragment is detached.
            asset.canRequest = true;
            if (fragment.getActivity() != null) {
                ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
            }
            fragment.dismissLoadDialog();
        }
    }
