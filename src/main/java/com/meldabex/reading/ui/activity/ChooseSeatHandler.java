/*
 * Main-thread handler for ChooseSeatActivity that reacts only to message code -100, by dismissing
 * the loading dialog; it ignores every other message.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

class ChooseSeatHandler extends Handler {
    final ChooseSeatActivity activity;

    ChooseSeatHandler(ChooseSeatActivity activity) {
        this.activity = activity;
    }



    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == -100) {
            activity.dismissLoadDialog();
        }
    }
}
