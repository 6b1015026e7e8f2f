/*
 * Picks a delivery address for the shopping cart. When the address reply passes TokenUtil.isError
 * and holds at least one entry, the first entry becomes the activity's userAddress. Failures,
 * error replies and empty or null lists leave any earlier userAddress in place.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ShoppingCartAddressCallback implements HttpCallback<Result<List<UserAddress>>> {
  final ShoppingCartActivity activity;

  ShoppingCartAddressCallback(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<Result<List<UserAddress>>> response) {
  }

  @Override
  public void onSuccess(Result<List<UserAddress>> result, Response<Result<List<UserAddress>>> response) {
    if (!TokenUtil.newInstance().isError(this.activity, result)) {
      if (result.getData() != null && result.getData().size() > 0) {
        this.activity.userAddress = result.getData().get(0);
      }
    }
  }
}
