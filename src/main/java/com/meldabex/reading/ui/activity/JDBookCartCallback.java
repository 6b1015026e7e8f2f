/*
 * Handles the reply to an add-to-cart request from the book details screen. Code 1 toasts success
 * and raises the activity's cart count by one. Any other code toasts the server message and leaves
 * the count alone. A network failure toasts an error. The load dialog is dismissed first in every
 * outcome.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class JDBookCartCallback implements HttpCallback<Result<String>> {
  final JDBookDetailsActivity jdDetailsActivity;

  JDBookCartCallback(JDBookDetailsActivity activity) {
    jdDetailsActivity = activity;
  }

  @Override
  public void onSuccess(Result<String> result, Response<Result<String>> response) {
    jdDetailsActivity.dismissLoadDialog();
    if (result.getCode() == 1) {
      ToastUtils.showToast(jdDetailsActivity, jdDetailsActivity.getString(R.string.tian_jian_gou_wu_cehng_gong));
      jdDetailsActivity.cartCount = jdDetailsActivity.cartCount + 1;
      // The badge is hidden only when the count is below 1. A count of 0 becomes 1, and the badge
      // then shows "1".
      jdDetailsActivity.cartCountView.setVisibility(jdDetailsActivity.cartCount < 1 ? View.INVISIBLE : View.VISIBLE);
      jdDetailsActivity.cartCountView.setText(jdDetailsActivity.cartCount + "");
      // When buyAvailable is loaded, its cart number is updated and it is written back to the
      // cache under "buyAvailable", so the stored copy matches the badge.
      if (jdDetailsActivity.buyAvailable != null) {
        jdDetailsActivity.buyAvailable.setCartNumber(jdDetailsActivity.cartCount);
        jdDetailsActivity.cache.put("buyAvailable", jdDetailsActivity.buyAvailable);
      }
    } else {
      ToastUtils.showToast(jdDetailsActivity, result.getMsg());
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<String>> response) {
    jdDetailsActivity.dismissLoadDialog();
    ToastUtils.showToast(jdDetailsActivity, jdDetailsActivity.getResources().getString(R.string.net_err_2));
  }
}
