/*
 * Closes the dialog and then asks StudySeatHomeFragment to request that Bluetooth be enabled. The
 * dialog is dismissed first, before requestBluetoothEnable is called.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class StudySeatHomeDialogListener implements View.OnClickListener {
    final CustomDialog dialog;
    final StudySeatHomeFragment fragment;

    StudySeatHomeDialogListener(StudySeatHomeFragment studyseathomefragment, CustomDialog customdialog) {
        this.fragment = studyseathomefragment;
        this.dialog = customdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.requestBluetoothEnable();
    }
}
