/*
 * Closes ScanActivity by calling finish when the bound cancel view is clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class ScanCancelListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanCancelListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
