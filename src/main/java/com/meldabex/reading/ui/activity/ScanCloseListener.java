/*
 * Closes ScanActivity by calling finish when the bound close view is clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class ScanCloseListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanCloseListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
