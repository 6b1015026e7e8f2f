/*
 * Handles the server's reply to an answer sent from ReplayQuestionActivity. The loading dialog is
 * dismissed first on both success and failure. A code of 1 sets RESULT_OK, shows the server
 * message as a centred toast and finishes. Any other code shows a failure message and keeps the
 * screen open for another try.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ReplayQuestionResultCallback implements HttpCallback<Result<String>> {
  final ReplayQuestionActivity activity;

  ReplayQuestionResultCallback(ReplayQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<String> stringResult, Response<Result<String>> response) {
    activity.dismissLoadDialog();
    // On a token error nothing more is shown here.
    if (TokenUtil.newInstance().isTokenError(activity, stringResult)) {
      return;
    }
    if (stringResult.getCode() == 1) {
      // The result is set before finish so the caller receives RESULT_OK.
      activity.setResult(Activity.RESULT_OK);
      ToastUtils.showCenterToast(activity, stringResult.getMsg());
      activity.finish();
    } else {
      MsgUtil.showResult(activity, activity.getResources().getString(R.string.failure_submit), stringResult.getMsg());
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<String>> response) {
    activity.dismissLoadDialog();
    ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.net_err));
  }
}
