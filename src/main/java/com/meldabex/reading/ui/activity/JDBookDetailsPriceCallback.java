/*
 * Fills the JD book details price view from a price request's reply once TokenUtil's isError check
 * passes. A failed request only shows a busy-network toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDPrice;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * Shows the first returned price in the price view. A null or empty list leaves the view
 * unchanged.
 */
class JDBookDetailsPriceCallback implements HttpCallback<Result<List<JDPrice>>> {
  /**
   * The activity whose priceView is written; its getString also supplies the label and currency
   * text.
   */
  final JDBookDetailsActivity detailsActivity;

  JDBookDetailsPriceCallback(JDBookDetailsActivity activity) {
    detailsActivity = activity;
  }

  @Override
  public void onSuccess(Result<List<JDPrice>> result, Response<Result<List<JDPrice>>> response) {
    // When isError returns true the method stops here and the price text stays as it was.
    if (TokenUtil.newInstance().isError(detailsActivity, result)) return;
    if (result.getData() == null || result.getData().size() <= 0) return;
    // The text is the label, then the currency sign, then the price of element 0 only.
    detailsActivity.priceView.setText(detailsActivity.getString(R.string.jian_qian)
        + detailsActivity.getString(R.string.text_rmb)
        + result.getData().get(0).getPrice());
  }

  @Override
  public void onFailure(HttpException e, Response<Result<List<JDPrice>>> response) {
    // A failed request leaves the price view untouched and only toasts the net_busy string.
    ToastUtils.showToast(detailsActivity, detailsActivity.getResources().getString(R.string.net_busy));
  }
}
