/*
 * Handles messages for the check-in screen and tracks whether the device is in range. Message 5
 * marks it in range and message 6 out of range, and each calls the matching status method only
 * when the state actually changes. Messages 3 and 4 are ignored, and any other code rechecks
 * Bluetooth.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class StickBarHandler extends Handler {
    final StickBarActivity activity;

    StickBarHandler(StickBarActivity stickBarActivity) {
        super();
        activity = stickBarActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        Intent intent;
        switch (message.what) {
            case 3:
                return;
            case 4:
                return;
            case 5:
                intent = (Intent) message.obj;
                // Only a change from out of range updates the display, so repeated 5 messages do
                // nothing.
                if (!activity.inRange) {
                    activity.inRange = true;
                    activity.setInRangeStatus();
                    return;
                }
                return;
            case 6:
                // Likewise, only a change from in range calls setOutOfRangeStatus, so repeated 6
                // messages are ignored.
                if (activity.inRange) {
                    activity.inRange = false;
                    activity.setOutOfRangeStatus();
                }
                return;
            default:
                activity.checkBluetooth();
                return;
        }
    }
}
