/*
 * Stores the fetched shop information for the whole application and then asks the detail screen to
 * authenticate the shop. Failures are ignored, so no shop info is stored and authentication is not
 * started.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.ShopInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class RenBookDetailsShopCallback implements HttpCallback<Result<ShopInfo>> {
  final RenBookDetailsActivity activity;

  RenBookDetailsShopCallback(RenBookDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<Result<ShopInfo>> response) {
  }

  @Override
  public void onSuccess(Result<ShopInfo> result, Response<Result<ShopInfo>> response) {
    // Storing comes before authenticateBookShop, and the data is stored without checking the
    // result code.
    MainApplication.getInstance().setShopInfo(result.getData());
    this.activity.authenticateBookShop();
  }
}
