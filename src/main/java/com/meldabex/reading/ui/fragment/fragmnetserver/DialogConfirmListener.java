/*
 * Confirm handler for the dialog built in confirmSeat. It closes the dialog first, then calls
 * submitSelection, which shows the loader and sends the booking request.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class DialogConfirmListener implements View.OnClickListener {
    final ChooseSeatActivity activity;
    final CustomDialog dialog;

    DialogConfirmListener(ChooseSeatActivity chooseSeatActivity, CustomDialog customDialog) {
        this.activity = chooseSeatActivity;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.submitSelection();
    }
}
