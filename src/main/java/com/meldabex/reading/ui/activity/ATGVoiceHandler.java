/*
 * Swaps the Bluetooth icon on an ATGVoiceActivity based on the code of each message posted to this
 * Handler, so code holding the handler can change the icon by sending a message instead of
 * touching the view.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.meldabex.reading.R;

class ATGVoiceHandler extends Handler {
    final ATGVoiceActivity activity;

    ATGVoiceHandler(ATGVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only codes 1 and 2 change the icon (1 shows bluetooth_close, 2 shows bluetooth_open);
        // any other code is ignored.
        switch (msg.what) {
            case 1:
                activity.ivBluetooth.setImageResource(R.drawable.bluetooth_close);
                break;
            case 2:
                activity.ivBluetooth.setImageResource(R.drawable.bluetooth_open);
                break;
            default:
                break;
        }
    }
}
