/*
 * Finishes ReadBookWebActivity through finishWithoutDialog whenever the dialog it is attached to
 * is dismissed, however the dismissal happens.
 */
package com.meldabex.reading.ui.activity;

import android.content.DialogInterface;

class ReadBookDismissListener implements DialogInterface.OnDismissListener {
    final ReadBookWebActivity activity;

    ReadBookDismissListener(ReadBookWebActivity readBookWebActivity) {
        this.activity = readBookWebActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finishWithoutDialog();
    }
}
