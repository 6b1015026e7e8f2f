/*
 * Handles the response to a seat check-in request made by StudySeatHomeFragment. On success it
 * dismisses the loading dialog and lets TokenUtil handle a token error. It then shows a success or
 * failure message chosen by checkInType and refreshes the page only when the code is 1. A network
 * failure shows a toast if an activity is still attached.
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

class SeatCheckInCallback implements HttpCallback<Result<SeatAppointment>> {
  final StudySeatHomeFragment fragment;

  /**
   * 1 and 2 select different string resources for the message. Any other value shows no message,
   * though code 1 still refreshes the page.
   */
  final int checkInType;

  SeatCheckInCallback(StudySeatHomeFragment fragment, int checkInType) {
    this.fragment = fragment;
    this.checkInType = checkInType;
  }

  @Override
  public void onSuccess(Result<SeatAppointment> result, Response<Result<SeatAppointment>> response) {
    fragment.dismissLoadDialog();
    if (!TokenUtil.newInstance().isTokenError(fragment.getActivity(), result)) {
      if (result.getCode() == 1) {
        if (checkInType == 1) {
          MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.ru_zuo_qian_dao_cheng_gong), result.getMsg());
        }
        if (checkInType == 2) {
          MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.li_zuo_qian_dao_cheng_gong), result.getMsg());
        }
        fragment.refreshPage();
      } else {
        if (checkInType == 1) {
          MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.ru_zuo_qian_dao_shi_bai), result.getMsg());
        }
        if (checkInType == 2) {
          MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.li_zuo_qian_dao_shi_bai), result.getMsg());
        }
      }
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<SeatAppointment>> response) {
    // getActivity returns null once the fragment is detached. The toast is then skipped, but the
    // loading dialog is still dismissed.
    if (fragment.getActivity() != null) {
        ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
    }
    fragment.dismissLoadDialog();
  }
}
