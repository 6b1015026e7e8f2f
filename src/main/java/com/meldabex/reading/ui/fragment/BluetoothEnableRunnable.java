/*
 * Runnable that turns on the Bluetooth adapter it was built with, so the request can be posted to
 * a handler; the boolean that enable() returns is discarded.
 */
package com.meldabex.reading.ui.fragment;

import android.bluetooth.BluetoothAdapter;

class BluetoothEnableRunnable implements Runnable {
    final BluetoothAdapter bluetoothAdapter;
    final SeatHomeFragment fragment;

    BluetoothEnableRunnable(SeatHomeFragment fragment, BluetoothAdapter bluetoothAdapter) {
        this.fragment = fragment;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    @Override
    public void run() {
        this.bluetoothAdapter.enable();
    }
}
