/*
 * Handles the reply to a revise request. The load dialog is dismissed first. Then, unless
 * TokenUtil reports an error, the server message is toasted and the activity finishes. A network
 * failure only shows an error toast and keeps the screen open.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ReviseCallback implements HttpCallback<Result<User>> {
  final ReviseActivity reviseActivity;

  ReviseCallback(ReviseActivity activity) {
    reviseActivity = activity;
  }

  @Override
  public void onSuccess(Result<User> result,
      Response<Result<User>> response) {
    reviseActivity.dismissLoadDialog();
    if (TokenUtil.newInstance().isError(reviseActivity, result)) return;
    ToastUtils.showToast(reviseActivity, result.getMsg());
    reviseActivity.finish();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<User>> response) {
    reviseActivity.dismissLoadDialog();
    ToastUtils.showToast(reviseActivity, reviseActivity.getResources().getString(R.string.net_err_2));
  }
}
