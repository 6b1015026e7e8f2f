/*
 * Click handler for ATGVoiceActivity that first calls the activity's enableBluetooth and only then
 * dismisses the activity's dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class ATGVoiceDismissClickListener implements View.OnClickListener {

    final ATGVoiceActivity activity;

    ATGVoiceDismissClickListener(ATGVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.enableBluetooth();
        activity.dialog.dismiss();
    }
}
