/*
 * Reads the activity's request field at the moment of cancelling, so it stops whichever request is
 * stored then; with none stored it does nothing.
 */
package com.meldabex.reading.base;

import com.meldabex.reading.ui.customdialog.CancelDialogListener;

/**
 * Lets a user dismissing the activity's load dialog abort its pending request.
 */
class ActivityCancelListener implements CancelDialogListener {
    final BaseActivity activity;

    ActivityCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (activity.request != null) {
            activity.request.cancel();
        }
    }
}
