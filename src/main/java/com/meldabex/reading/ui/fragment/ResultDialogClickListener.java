/*
 * Confirm-button listener for the ResultDialog built in ModInfoDialogCallback. It reaches the
 * fragment through two parent links, asks it to reload seat data, then dismisses the dialog.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.ui.customdialog.ResultDialog;

class ResultDialogClickListener implements View.OnClickListener {
    final ModInfoDialogCallback parent;
    final ResultDialog dialog;

    ResultDialogClickListener(ModInfoDialogCallback parent, ResultDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.parent.parent.fragment.loadSeatData();
        this.dialog.dismiss();
    }
}
