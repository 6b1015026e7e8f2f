/*
 * Handles the server's reply when NewProblemActivity submits a consultation. Code 1 toasts the
 * server message and closes the screen with RESULT_OK and the original intent. Any other code
 * shows the message under a failure_submit title. A transport failure shows a net_err toast and
 * keeps the form open.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class NewProblemResultCallback implements HttpCallback<Result<Consultation>> {
  final NewProblemActivity activity;

  NewProblemResultCallback(NewProblemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<Consultation> result, Response<Result<Consultation>> response) {
    // The dialog is dismissed first so that it also closes when the token check below returns
    // early.
    activity.dismissLoadDialog();
    if (TokenUtil.newInstance().isTokenError(activity, result)) {
      return;
    }

    // Only code 1 counts as success; every other code, including a missing result message, goes to
    // the failure dialog.
    if (result.getCode() == 1) {
      ToastUtils.showToast(activity, result.getMsg());
      activity.setResult(Activity.RESULT_OK, activity.getIntent());
      activity.finish();
    } else {
      MsgUtil.showResult(activity, activity.getResources().getString(R.string.failure_submit),
              result.getMsg());
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<Consultation>> response) {
    activity.dismissLoadDialog();
    ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
  }
}
