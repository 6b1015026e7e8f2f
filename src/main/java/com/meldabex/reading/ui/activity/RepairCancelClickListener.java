/*
 * Confirm button handler for the cancel dialog in RepairInfoActivity: it calls loadProcessList,
 * which sends the delete request for the report, then dismisses the dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class RepairCancelClickListener implements View.OnClickListener {
    final RepairInfoActivity activity;
    final CustomDialog dialog;

    RepairCancelClickListener(RepairInfoActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.loadProcessList();
        dialog.dismiss();
    }
}
