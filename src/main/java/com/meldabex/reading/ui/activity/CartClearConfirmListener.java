/*
 * Confirm-button handler for the remove-from-cart dialog built by ShoppingCartClearListener; it
 * reaches the cart screen through that listener's activity field.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CartClearConfirmListener implements View.OnClickListener {
    final ShoppingCartClearListener owner;
    final CustomDialog dialog;

    CartClearConfirmListener(ShoppingCartClearListener shoppingCartActivity, CustomDialog customDialog) {
        owner = shoppingCartActivity;
        dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the selected books are removed, so it is already gone when
        // removal starts.
        dialog.dismiss();
        owner.activity.removeSelectedBooks();
    }
}
