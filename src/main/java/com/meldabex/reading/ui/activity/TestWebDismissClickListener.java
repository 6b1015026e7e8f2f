/*
 * Click handler for a CustomDialog in TestWebActivity. It dismisses the dialog and then finishes
 * the activity, so confirming the dialog leaves the screen.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class TestWebDismissClickListener implements View.OnClickListener {

    final TestWebActivity activity;
    final CustomDialog dialog;

    TestWebDismissClickListener(TestWebActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
