/*
 * Confirm action for an IosStyleDialog in ReadBookWebActivity: a click first adds the book to the
 * shelf, then dismisses the dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.widget.IosStyleDialog;

class ReadBookDialogClickListener implements View.OnClickListener {
    final ReadBookWebActivity activity;
    final IosStyleDialog dialog;

    ReadBookDialogClickListener(ReadBookWebActivity activity, IosStyleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.addBookToShelf();
        dialog.dismiss();
    }
}
