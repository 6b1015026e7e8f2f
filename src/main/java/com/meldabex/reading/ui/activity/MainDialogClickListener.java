/*
 * Confirms a book reservation from the main dialog. It closes the dialog, shows loading, and sends
 * the phone value with a null second argument through BorrowClient. BorrowResultCallback closes
 * the loading dialog when the reply comes.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class MainDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final CustomDialog dialog;
    final String phone;
    MainDialogClickListener(MainActivity activity, CustomDialog dialog, String phone) { this.activity = activity; this.dialog = dialog; this.phone = phone; }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showLoadDialog();
        new BorrowClient(activity).reserveBook(phone, null, new BorrowResultCallback(this));
    }
}
