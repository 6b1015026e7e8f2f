/*
 * Turns on the given Bluetooth adapter when run; wrapping the call in a Runnable lets the caller
 * choose when and on which thread it happens.
 */
package com.meldabex.reading.ui.activity;

import android.bluetooth.BluetoothAdapter;

// 启用蓝牙任务
class BluetoothEnableRunnable implements Runnable {
    final ATGVoiceActivity activity;
    final BluetoothAdapter adapter;

    BluetoothEnableRunnable(ATGVoiceActivity activity, BluetoothAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.enable();
    }
}
