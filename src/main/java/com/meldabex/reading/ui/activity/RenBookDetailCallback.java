/*
 * Loads book details into the detail screen. The loading dialog is closed on both outcomes, and a
 * network failure shows an error toast. A reply that passes TokenUtil.isError is stored on the
 * activity, and then showBookDetail displays it.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.RenBookDetail;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RenBookDetailCallback implements HttpCallback<Result<RenBookDetail>> {
  final RenBookDetailsActivity activity;

  RenBookDetailCallback(RenBookDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<Result<RenBookDetail>> response) {
    this.activity.dismissLoadDialog();
    ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.net_err));
  }

  @Override
  public void onSuccess(Result<RenBookDetail> result, Response<Result<RenBookDetail>> response) {
    this.activity.dismissLoadDialog();
    TokenUtil mTokenUtil = TokenUtil.newInstance();
    if (!mTokenUtil.isError(this.activity, result)) {
      // The data is assigned before showBookDetail, which takes no argument, so the new detail is
      // in place when it runs.
      this.activity.bookDetail = result.getData();
      this.activity.showBookDetail();
    }
  }
}
