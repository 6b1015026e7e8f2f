/*
 * Confirms a seat choice: a click dismisses the dialog first, then calls submitBooking, so the
 * dialog is gone before the booking starts.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ChooseSeatDialogClickListener implements View.OnClickListener {
    final ChooseSeatActivity activity;
    final CustomDialog dialog;
    ChooseSeatDialogClickListener(ChooseSeatActivity activity, CustomDialog dialog) { this.activity = activity; this.dialog = dialog; }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.submitBooking();
    }
}
