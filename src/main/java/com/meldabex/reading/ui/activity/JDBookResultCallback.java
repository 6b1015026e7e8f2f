/*
 * Fills JDBookDetailsActivity with book details from the server. It stores the data in bookInfo,
 * sets the recommend button from the recommendation flag, then calls bindBookInfo. A network
 * failure only dismisses the dialog and shows a busy toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class JDBookResultCallback implements HttpCallback<Result<JDBook>> {
  final JDBookDetailsActivity activity;

  JDBookResultCallback(JDBookDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<JDBook> jdBookResult, Response<Result<JDBook>> response) {
    activity.dismissLoadDialog();
    // With no data, nothing is bound and the recommend button keeps its current state.
    if (jdBookResult.getData() == null) {
      return;
    }
    activity.bookInfo = jdBookResult.getData();
    // A null flag leaves the button untouched. A value of 1 shows the already-recommended text and
    // disables the button. Any other value, such as 0, enables it for recommending.
    if (activity.bookInfo.getIsRecommendation() != null) {
      int isRecommendation = activity.bookInfo.getIsRecommendation();
      if (isRecommendation == 1) {
        activity.recommendView.setText(activity.getResources().getString(R.string.recommended_purchase));
        activity.recommendView.setEnabled(false);
      } else {
        activity.recommendView.setText(R.string.recommend_jd_book);
        activity.recommendView.setEnabled(true);
      }
    }
    activity.bindBookInfo();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<JDBook>> response) {
    activity.dismissLoadDialog();
    ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
  }
}
