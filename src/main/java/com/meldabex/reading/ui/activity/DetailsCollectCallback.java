/*
 * Handles the reply to adding the item to the user's collection, mirroring the cancel callback
 * with the opposite result. Code 1 selects the collection control and shows a completion toast,
 * other codes show a collection failure, and network failures show a generic network error. The
 * loading dialog is closed on every path.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class DetailsCollectCallback implements HttpCallback<Result<String>> {
  final DetailsActivity activity;

  DetailsCollectCallback(DetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<Result<String>> response) {
    this.activity.dismissLoadDialog();
    ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.net_err));
  }

  @Override
  public void onSuccess(Result<String> result, Response<Result<String>> response) {
    TokenUtil mTokenUtil = TokenUtil.newInstance();
    this.activity.dismissLoadDialog();
    if (mTokenUtil.isTokenError(this.activity, result)) {
    } else if (result.getCode() == 1) {
      ToastUtils.showCenterToast(this.activity, this.activity.getResources().getString(R.string.ssdk_oks_collect_completed));
      // The selected state on the collection control marks the item as collected; the cancel
      // callback clears it again.
      this.activity.collection.setSelected(true);
    } else {
      ToastUtils.showCenterToast(this.activity, this.activity.getResources().getString(R.string.collection_failure));
    }
  }
}
