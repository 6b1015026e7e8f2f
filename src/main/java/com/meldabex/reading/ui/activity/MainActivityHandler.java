/*
 * Handler that clears MainActivity's exitPressed flag for every message it receives, whatever the
 * message holds.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

class MainActivityHandler extends Handler {
    final MainActivity activity;

    MainActivityHandler(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        activity.exitPressed = false;
    }

}
