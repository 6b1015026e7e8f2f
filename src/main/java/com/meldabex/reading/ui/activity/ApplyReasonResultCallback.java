/*
 * Handles the server's reply to an application sent from ApplyReasonActivity. A code of 1 shows a
 * success message, returns RESULT_OK and closes the screen. Any other code shows an error message
 * with the server text. A network failure shows a toast and keeps the screen open.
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

class ApplyReasonResultCallback implements HttpCallback<Result<String>> {
  final ApplyReasonActivity activity;

  ApplyReasonResultCallback(ApplyReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<String> stringResult, Response<Result<String>> response) {
    // When TokenUtil flags the result, no message is shown here and the screen stays open.
    if (!TokenUtil.newInstance().isTokenError(activity, stringResult)) {
      if (stringResult.getCode() == 1) {
        MsgUtil.showResult(activity, activity.getResources().getString(R.string.successful_application), stringResult.getMsg());
        // The result is set before finish so the caller gets RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      } else {
        MsgUtil.showResult(activity, activity.getResources().getString(R.string.err_application), stringResult.getMsg());
      }
    }
    // This runs after every branch, including the token-error branch, so the loading dialog is
    // dismissed on each success path.
    activity.dismissLoadDialog();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<String>> response) {
    ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    activity.dismissLoadDialog();
  }
}
