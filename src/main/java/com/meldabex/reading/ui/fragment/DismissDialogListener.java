/*
 * Click listener that dismisses the CustomDialog it was built with.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class DismissDialogListener implements View.OnClickListener {

    final CustomDialog dialog;
    final StudySeatHomeFragment fragment;

    DismissDialogListener(StudySeatHomeFragment studySeatHomeFragment, CustomDialog customDialog) {
        fragment = studySeatHomeFragment;
        dialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
