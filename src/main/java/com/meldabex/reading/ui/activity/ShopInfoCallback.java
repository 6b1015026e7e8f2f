/*
 * Stores the shop info returned by the server in the MainApplication singleton. No token check is
 * made, and the data is stored even when null. A failed request is ignored, which leaves any
 * earlier shop info in place.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.ShopInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class ShopInfoCallback implements HttpCallback<Result<ShopInfo>> {
   final RenBookActivity activity;

   ShopInfoCallback(RenBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<ShopInfo>> response) {
   }

   @Override
   public void onSuccess(Result<ShopInfo> result, Response<Result<ShopInfo>> response) {
      MainApplication.getInstance().setShopInfo((ShopInfo)result.getData());
   }
}
