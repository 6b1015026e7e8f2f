/*
 * Switches RecordingActivity's ivBluetooth icon in response to messages on this handler. A what of
 * 1 shows the closed bluetooth drawable and 2 shows the open one. Any other value changes nothing.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.meldabex.reading.R;

class RecordingHandler extends Handler {

    final RecordingActivity activity;

    RecordingHandler(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.ivBluetooth.setImageResource(R.drawable.bluetooth_close);
                break;
            case 2:
                activity.ivBluetooth.setImageResource(R.drawable.bluetooth_open);
                break;
        }
    }
}
