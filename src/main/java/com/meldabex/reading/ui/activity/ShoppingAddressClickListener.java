/*
 * Opens AddressUserActivity from ShoppingCartActivity with the type extra set to 9. It is started
 * for a result, so the outcome returns to the cart activity under request code 3.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class ShoppingAddressClickListener implements View.OnClickListener {

    final ShoppingCartActivity activity;

    ShoppingAddressClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddressUserActivity.class);
        intent.putExtra("type", 9);
        activity.startActivityForResult(intent, 3);
    }
}
