/*
 * Starts a preset Intent from ScanActivity when the view is clicked.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class ScanIntentClickListener implements View.OnClickListener {
    final ScanActivity activity;
    final Intent intent;

    ScanIntentClickListener(ScanActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        // A null intent makes the click do nothing, so the listener may be built before an intent
        // is available.
        if (intent != null)
            activity.startActivity(intent);
    }
}
