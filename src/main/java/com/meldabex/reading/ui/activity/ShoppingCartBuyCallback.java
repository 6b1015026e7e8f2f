/*
 * Fills the shopping cart's balance line from the server's BuyAvailable reply. Once TokenUtil's
 * error check passes, the data is stored on the activity and in its cache under "buyAvailable".
 * The text then shows money, book count, both, or a no-eligibility message, depending on which
 * values are non-null. A request failure only shows the busy-network toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.text.DecimalFormat;

class ShoppingCartBuyCallback implements HttpCallback<Result<BuyAvailable>> {
    final ShoppingCartActivity activity;

    ShoppingCartBuyCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<BuyAvailable> data, Response<Result<BuyAvailable>> response) {
        TokenUtil tokenUtil = TokenUtil.newInstance();
        if (tokenUtil.isError(activity, data)) {
            return;
        }
        // If data is null, the activity's buyAvailable is set to null and the balance text is left
        // unchanged.
        activity.buyAvailable = data.getData();
        if (activity.buyAvailable == null) {
            return;
        }
        // The "0.00" pattern always prints two decimals, so 12.5 becomes "12.50" and 3 becomes
        // "3.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        activity.cache.put("buyAvailable", activity.buyAvailable);
        if (activity.buyAvailable.getBuyMoney() != null && activity.buyAvailable.getBuyNumber() != null) {
            // When both values are present, the money and the book count are separated by five
            // spaces.
            activity.balanceText.setText(activity.getString(R.string.ke_yong) + activity.getString(R.string.text_rmb) + decimalFormat.format(activity.buyAvailable.getBuyMoney()) + "     " + activity.buyAvailable.getBuyNumber() + activity.getResources().getString(R.string.book));
        } else if (activity.buyAvailable.getBuyMoney() != null) {
            activity.balanceText.setText(activity.getString(R.string.ke_yong) + activity.getString(R.string.text_rmb) + decimalFormat.format(activity.buyAvailable.getBuyMoney()));
        } else if (activity.buyAvailable.getBuyNumber() != null) {
            activity.balanceText.setText(activity.getString(R.string.ke_yong) + activity.buyAvailable.getBuyNumber() + activity.getResources().getString(R.string.book));
        } else {
            activity.balanceText.setText(activity.getResources().getString(R.string.no_eligibility_buy));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BuyAvailable>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
