/*
 * Click handler that only dismisses the IosStyleDialog it was built with; the ReadBookWebActivity
 * reference is stored but not used in onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.widget.IosStyleDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final ReadBookWebActivity activity;
    final IosStyleDialog dialog;

    DialogDismissClickListener(ReadBookWebActivity activity, IosStyleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
