/*
 * Click handler for a confirm button on a CustomDialog: it closes the dialog, then asks the
 * holder's activity to delete the address whose id is held in its lastId field.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class AddressDialogClickListener implements View.OnClickListener {
    final AddressUserClickListener holder;
    final CustomDialog dialog;

    AddressDialogClickListener(AddressUserClickListener holder, CustomDialog dialog){
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p0) {
        dialog.dismiss();
        holder.activity.deleteAddress(holder.activity.lastId);
    }
}
