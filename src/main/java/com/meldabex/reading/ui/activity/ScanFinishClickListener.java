/*
 * Ends ScanActivity by calling finish when the bound finish view is clicked, returning to the
 * previous screen.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class ScanFinishClickListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanFinishClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
