/*
 * Handles the invite-code request for InviteActivity: on success it shows the user's invitation
 * code and money count and keeps the money in shudouCount; on a network failure it only shows a
 * toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.InviteCode;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class InviteResultCallback implements HttpCallback<Result<InviteCode>> {
  final InviteActivity activity;

  InviteResultCallback(InviteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<InviteCode> data, Response<Result<InviteCode>> response) {
    // When isError reports an error for this result, the method returns and the labels stay as
    // they were.
    if (TokenUtil.newInstance().isError(activity, data)) return;
    InviteCode inviteCode;
    // A null payload also leaves the labels and shudouCount untouched.
    if ((inviteCode = data.getData()) != null) {
      activity.textMyCode.setText(activity.getString(R.string.nin_de_yao_qing_ma) + inviteCode.getInvitationCode());
      activity.textMyShudou.setText("X " + inviteCode.getMoney());
      activity.shudouCount = inviteCode.getMoney();
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<InviteCode>> response) {
    ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_exception));
  }
}
