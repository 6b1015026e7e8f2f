/*
 * Handles the seat-selection reply for ChooseSeatActivity and dismisses its loading dialog on
 * every path, success or failure.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SeatSubmitCallback implements HttpCallback<Result<SeatAppointment>> {
	final ChooseSeatActivity activity;

	SeatSubmitCallback(ChooseSeatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result<SeatAppointment> t,
						  Response<Result<SeatAppointment>> response) {
		// When TokenUtil reports a token error, neither branch runs and only the dialog is
		// dismissed.
		if (!TokenUtil.newInstance().isTokenError(activity.getActivity(), t)){
			// Code 1 means success, so the activity reports RESULT_OK and closes. Any other code
			// shows the server message and reloads the seat web view so the page is fetched again.
			if (t.getCode() == 1) {
				// 选座成功
				ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.successful_selection));
				activity.setResult(ChooseSeatActivity.RESULT_OK);
				activity.finish();
			} else {
				MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.seat_selection_failure), t.getMsg());
				activity.webViewSeat.reload();
			}
		}
		activity.dismissLoadDialog();
	}

	@Override
	public void onFailure(HttpException e,
						  Response<Result<SeatAppointment>> response) {
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
		activity.dismissLoadDialog();
	}
}
