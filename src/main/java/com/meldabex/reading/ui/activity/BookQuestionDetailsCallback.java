/*
 * Handles the reply to a book-question request. When TokenUtil reports no error, the left state
 * view is hidden, and the right one is disabled and given a fixed text resource, so it can't be
 * pressed again. A network failure only shows a centered error toast and leaves both views
 * unchanged.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class BookQuestionDetailsCallback implements HttpCallback<Result<String>> {
  final BookQuestionDetailsActivity questionDetailsActivity;

  BookQuestionDetailsCallback(BookQuestionDetailsActivity activity) {
    questionDetailsActivity = activity;
  }

  @Override
  public void onSuccess(Result<String> result, Response<Result<String>> response) {
    if (TokenUtil.newInstance().isError(questionDetailsActivity, result)) return;
    questionDetailsActivity.leftState.setVisibility(View.GONE);
    questionDetailsActivity.rightState.setEnabled(false);
    questionDetailsActivity.rightState.setText(R.string.yi_jie_jue);
  }

  @Override
  public void onFailure(HttpException e, Response<Result<String>> response) {
    ToastUtils.showCenterToast(questionDetailsActivity, questionDetailsActivity.getResources().getString(R.string.net_err));
  }
}
