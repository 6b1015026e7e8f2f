/*
 * Forwards Bluetooth on/off changes to registered Handlers. registerHandler keeps handlers and
 * keys as parallel lists, with one handler per key. onReceive sends message 2 to every handler
 * when the adapter turns on and message 1 when it turns off, and ignores other states and actions.
 */
package com.meldabex.reading.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class BluetoothReceiver extends BroadcastReceiver {

    private List<Handler> handlers = new ArrayList<>();

    private List<String> keys = new ArrayList<>();

    public void registerHandler(Handler handler, String key) {
        // Linear search by key: a repeated key replaces its handler in place, so the key keeps its
        // position and the two lists stay the same length.
        for (int i = 0; i < keys.size(); i++) {
            if (key.equals(keys.get(i))) {
                handlers.set(i, handler);
                return;
            }
        }
        handlers.add(handler);
        keys.add(key);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // Transitional states and the ERROR default match no case, so no handler is notified.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    if (handlers.size() != 0) {
                        for (Handler handler : handlers) {
                            handler.sendEmptyMessage(2);
                        }
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                    if (handlers.size() != 0) {
                        for (Handler handler : handlers) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                    break;
            }
        }
    }
}
