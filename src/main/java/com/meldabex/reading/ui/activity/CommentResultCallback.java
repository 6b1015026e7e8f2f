/*
 * Handles the server's reply to a comment submission made from CommentActivity. A reply with code
 * 1 closes the screen with RESULT_OK. Any other code shows the server message under a
 * comment_failed title. A transport failure only shows a toast and leaves the screen open.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Comment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CommentResultCallback implements HttpCallback<Result<Comment>> {
  final CommentActivity activity;

  CommentResultCallback(CommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<Comment> result, Response<Result<Comment>> response) {
    // The loading dialog is closed before any check, so it closes on every path, including the
    // early token-error return.
    activity.dismissLoadDialog();
    // When the token check reports an error, nothing more happens here; no toast and no result are
    // set.
    if (TokenUtil.newInstance().isTokenError(activity, result)) {
      return;
    }
    if (result.getCode() == 1) {
      ToastUtils.showToast(activity, result.getMsg());
      // The launching intent is handed back unchanged as the result data, so the caller can tell
      // the comment went through.
      activity.setResult(Activity.RESULT_OK, activity.getIntent());
      activity.finish();
    } else {
      MsgUtil.showResult(activity, activity.getResources().getString(R.string.comment_failed),
              result.getMsg());
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<Comment>> response) {
    // Network or HTTP errors also close the dialog. The activity stays open so the user can try
    // again.
    activity.dismissLoadDialog();
    ToastUtils.showToast(activity, activity.getResources().getString(R.string.name_err));
  }
}
