/*
 * Keeps the first address from the user's address list on DetailsActivity. After the token check,
 * only a non-empty list replaces userAddress. An empty or null list, or a failed request, leaves
 * the earlier value unchanged.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class UserAddressCallback implements HttpCallback<Result<List<UserAddress>>> {
   final DetailsActivity activity;

   UserAddressCallback(DetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<List<UserAddress>>> response) {
   }

   @Override
   public void onSuccess(Result<List<UserAddress>> result, Response<Result<List<UserAddress>>> response) {
      if(!TokenUtil.newInstance().isError(this.activity, result)) {
         if(result.getData() != null && ((List)result.getData()).size() > 0) {
            // Entries after index 0 are ignored.
            this.activity.userAddress = (UserAddress)((List)result.getData()).get(0);
         }

      }
   }
}
