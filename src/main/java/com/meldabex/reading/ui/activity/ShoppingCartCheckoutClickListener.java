/*
 * Checkout button handler for the shopping cart. Without a chosen delivery address, it shows a
 * prompt toast and stops; otherwise it submits the order and closes the address dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 结算处理
 */
class ShoppingCartCheckoutClickListener implements View.OnClickListener {

    final ShoppingCartActivity activity;

    ShoppingCartCheckoutClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.userAddress==null){
            ToastUtils.showToast(activity,activity.getString(R.string.choose_delivery_address));
            return;
        }
        activity.submitOrder();
        // The dialog is dismissed once submitOrder returns.
        activity.addressDialog.dismiss();
    }
}
