/*
 * Asks for confirmation before selected books are removed from ShoppingCartActivity's cart. Each
 * click builds and shows a new CustomDialog. Its confirm button is wired to
 * CartClearConfirmListener, which dismisses the dialog and calls removeSelectedBooks.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class ShoppingCartClearListener implements View.OnClickListener {
    final ShoppingCartActivity activity;

    ShoppingCartClearListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onClick(View view) {
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.setDialogTitle(R.string.yi_chu_gou_wu_che);
        dialog.setContent(activity.getString(R.string.gou_che_yi_chu_shang_pin));
        dialog.setConfirmButtonText(activity.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(activity.getResources().getString(R.string.ssdk_oks_cancel));
        // Passing this listener and the dialog lets the confirm handler reach the activity and
        // close this exact dialog.
        dialog.setConfirmListener(new CartClearConfirmListener(this, dialog) );
        dialog.show();
    }
}
