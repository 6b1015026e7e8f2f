/*
 * Applies a buy-eligibility response to the book mall screen. It stores the result on the activity
 * and in its cache, shows the cart count badge, and builds the allowance label from whichever of
 * money and book count are present. A failed request is ignored, so the views keep what they last
 * showed.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class BuyAvailableCallback2 implements HttpCallback<Result<BuyAvailable>> {

    final BookMallActivity activity;

    BuyAvailableCallback2(BookMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<BuyAvailable> result, Response<Result<BuyAvailable>> response) {

        // This is assigned before the null check, so a response without data still replaces the
        // activity's earlier value with null.
        activity.buyAvailable = result.getData();

        if (activity.buyAvailable == null) {
            return;
        }

        // The cache is written only when data exists; a null result leaves the earlier cached
        // entry in place.
        activity.cache.put("buyAvailable", activity.buyAvailable);
        activity.cartCount = activity.buyAvailable.getCartNumber();

        // A count of 0 or less hides the badge as INVISIBLE, which keeps its layout space; a count
        // of 3 makes it visible and shows "3".
        activity.buyCountText.setVisibility(activity.cartCount < 1 ? View.INVISIBLE : View.VISIBLE);
        activity.buyCountText.setText(activity.cartCount + "");

        // There are four cases: money and count together, money only, count only, or neither, and
        // neither shows the no-eligibility text.
        if (activity.buyAvailable.getBuyMoney() != null && activity.buyAvailable.getBuyNumber() != null) {
            activity.freeCountText.setText(activity.getResources().getString(R.string.available) +
                    activity.getString(R.string.text_rmb) + activity.buyAvailable.getBuyMoney() + "     " +
                    activity.buyAvailable.getBuyNumber() + activity.getResources().getString(R.string.book));
        } else if (activity.buyAvailable.getBuyMoney() != null) {
            activity.freeCountText.setText(activity.getResources().getString(R.string.available) +
                    activity.getString(R.string.text_rmb) + activity.buyAvailable.getBuyMoney());
        } else if (activity.buyAvailable.getBuyNumber() != null) {
            activity.freeCountText.setText(activity.getResources().getString(R.string.available) +
                    activity.buyAvailable.getBuyNumber() + activity.getResources().getString(R.string.book));
        } else {
            activity.freeCountText.setText(activity.getResources().getString(R.string.no_eligibility_buy));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BuyAvailable>> response) {

    }
}
