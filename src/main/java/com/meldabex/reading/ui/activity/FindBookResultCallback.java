/*
 * Handles the server's reply for a book chosen in SelectFindBookActivity. On success it closes the
 * loading dialog, and unless TokenUtil.isError reports a problem, it shows the server message,
 * returns RESULT_OK and finishes. On network failure it shows a toast and the screen stays open.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class FindBookResultCallback implements HttpCallback<Result<FindBook>> {
  final SelectFindBookActivity activity;

  FindBookResultCallback(SelectFindBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<FindBook> findBookResult, Response<Result<FindBook>> response) {
    // The dialog is dismissed before the error check so it also closes when the early return is
    // taken.
    activity.dismissLoadDialog();
    if (TokenUtil.newInstance().isError(activity, findBookResult)) {
      return;
    }
    ToastUtils.showToast(activity, findBookResult.getMsg());
    // The result is set before finish so the caller receives it.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<FindBook>> response) {
    activity.dismissLoadDialog();
    ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
  }
}
