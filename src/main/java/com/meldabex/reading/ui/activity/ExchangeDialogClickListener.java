/*
 * Confirm handler for a CustomDialog shown by ExchangeActivity. It dismisses the dialog first and
 * then calls the activity's withdraw.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ExchangeDialogClickListener implements View.OnClickListener {

    final ExchangeActivity activity;
    final CustomDialog dialog;

    ExchangeDialogClickListener(ExchangeActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.withdraw();
    }
}
