/*
 * Finishes a nickname edit once the server replies. The load dialog is dismissed first in both
 * outcomes. On success with no TokenUtil error, the returned user is saved app-wide, the server
 * message is toasted, and the activity closes with RESULT_OK for its caller. A network failure
 * only shows an error toast and keeps the screen open for another try.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class EditNicknameCallback implements HttpCallback<Result<User>> {

  final EditNicknameActivity nicknameActivity;

  EditNicknameCallback(EditNicknameActivity activity) {
    nicknameActivity = activity;
  }

  @Override
  public void onSuccess(Result<User> result, Response<Result<User>> res) {
    nicknameActivity.dismissLoadDialog();
    if (TokenUtil.newInstance().isError(nicknameActivity, result)) return;
    MainApplication.getInstance().saveUser(result.getData());
    ToastUtils.showToast(nicknameActivity, result.getMsg());
    nicknameActivity.setResult(Activity.RESULT_OK);
    nicknameActivity.finish();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<User>> res) {
    nicknameActivity.dismissLoadDialog();
    ToastUtils.showToast(nicknameActivity, nicknameActivity.getResources().getString(R.string.net_err_2));
  }
}
