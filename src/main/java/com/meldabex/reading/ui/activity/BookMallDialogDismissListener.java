/*
 * Click handler that only dismisses the dialog it was built with; the activity it also holds plays
 * no part in the click.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class BookMallDialogDismissListener implements View.OnClickListener {
    final BookMallActivity activity;
    final CustomDialog dialog;

    BookMallDialogDismissListener(BookMallActivity activity, CustomDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
