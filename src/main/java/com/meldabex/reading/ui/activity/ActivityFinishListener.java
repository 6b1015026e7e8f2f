/*
 * On any click, finishes the activity held by the RepairInfoCallback it was given.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

/**
 * Closes the repair-info screen once its result message is confirmed.
 */
class ActivityFinishListener implements View.OnClickListener {

    final RepairInfoCallback callback;

    ActivityFinishListener(RepairInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Reads the activity at click time, so it finishes whichever one the callback holds then.
        callback.activity.finish();
    }
}
