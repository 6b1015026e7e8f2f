/*
 * Keeps two records of a cart row's check state in step. One is the activity's checkedIds map,
 * keyed by book id; the other is the book's own checkStatus, 1 when checked and 0 when not.
 * updateTotal runs after either change, so the total always follows the latest tap.
 */
package com.meldabex.reading.ui.activity;

import android.widget.RelativeLayout;

import com.meldabex.reading.bean.CartBookInfo;
import com.meldabex.reading.ui.widget.DropdownButton;

/**
 * Check box of one cart row: records or drops the book in the checked set, then recomputes the
 * total.
 */
class CartItemCheckedListener implements DropdownButton.OnCheckedChangeListener {
    final ShoppingCartActivity.CartBookAdapter adapter;
    final CartBookInfo info;

    CartItemCheckedListener(ShoppingCartActivity.CartBookAdapter adapter, CartBookInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onCheckedChanged(RelativeLayout relayButton, boolean isChecked) {
        // The adapter's context is cast to ShoppingCartActivity, so the adapter must be created
        // with that activity as its context.
        ShoppingCartActivity activity = (ShoppingCartActivity) adapter.context;
        if (isChecked) {
            activity.checkedIds.put(info.getId(), true);
            info.setCheckStatus(1);
        } else {
            activity.checkedIds.remove(info.getId());
            info.setCheckStatus(0);
        }
        activity.updateTotal();
    }
}
