/*
 * Writes the purchase-allowance response for a BookClassifyList screen into the owner's fields and
 * views. On success the data is stored on the owner and cached under buyAvailable, the cart count
 * drives a badge, and the allowance label is built from whichever of money and book count is
 * present. On failure only a network-busy toast appears.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class BuyAvailableCallback implements HttpCallback<Result<BuyAvailable>> {
  final BookClassifyList owner;
  BuyAvailableCallback(BookClassifyList owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Result<BuyAvailable> integerResult, Response<Result<BuyAvailable>> response) {
    // The owner's field is overwritten before the null check, so a null payload clears the earlier
    // value but leaves the cache and views unchanged.
    this.owner.buyAvailable = integerResult.getData();
    if(this.owner.buyAvailable == null) {
      return;
    }
    this.owner.cache.put("buyAvailable", this.owner.buyAvailable);
    this.owner.cartCount = ((BuyAvailable) this.owner.buyAvailable).getCartNumber();
    // A count of 0 or below hides the badge with INVISIBLE, which keeps its space; the text is
    // still set, for example to 0.
    if(this.owner.cartCount < 1) {
      this.owner.buyCountText.setVisibility(View.INVISIBLE);
    } else {
      this.owner.buyCountText.setVisibility(View.VISIBLE);
    }

    this.owner.buyCountText.setText(this.owner.cartCount + "");
    // With only the money present, the label is the available text, the amount and the yuan text;
    // with neither value present, the no-eligibility text is shown instead.
    if(((BuyAvailable) this.owner.buyAvailable).getBuyMoney() != null && ((BuyAvailable) this.owner.buyAvailable).getBuyNumber() != null) {
      this.owner.freeCountText.setText(this.owner.getResources().getString(R.string.available) + ((BuyAvailable) this.owner.buyAvailable).getBuyMoney() + this.owner.getResources().getString(R.string.yuan) + "     " + ((BuyAvailable) this.owner.buyAvailable).getBuyNumber() + this.owner.getResources().getString(R.string.book));
    } else if(((BuyAvailable) this.owner.buyAvailable).getBuyMoney() != null) {
      this.owner.freeCountText.setText(this.owner.getResources().getString(R.string.available) + ((BuyAvailable) this.owner.buyAvailable).getBuyMoney() + this.owner.getResources().getString(R.string.yuan));
    } else if(((BuyAvailable) this.owner.buyAvailable).getBuyNumber() != null) {
      this.owner.freeCountText.setText(this.owner.getResources().getString(R.string.available) + ((BuyAvailable) this.owner.buyAvailable).getBuyNumber() + this.owner.getResources().getString(R.string.book));
    } else {
      this.owner.freeCountText.setText(this.owner.getResources().getString(R.string.no_eligibility_buy));
    }

  }

  @Override
  public void onFailure(HttpException e, Response<Result<BuyAvailable>> response) {
    ToastUtils.showToast(this.owner, this.owner.getResources().getString(R.string.net_busy));
  }
}
