/*
 * Opens the user address screen from the shopping cart and waits for its reply.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 地址选择处理
 */
class AddressSelectClickListener implements View.OnClickListener {

    final ShoppingCartActivity activity;

    AddressSelectClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent its = new Intent(activity, AddressUserActivity.class);
        its.putExtra("type", 9);
        // Request code 3 comes back with the result to the cart's onActivityResult. The type extra
        // 9 is passed as-is for the address screen to read.
        activity.startActivityForResult(its, 3);
    }
}
