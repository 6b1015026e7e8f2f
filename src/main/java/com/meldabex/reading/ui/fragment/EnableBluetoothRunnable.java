/*
 * Runnable that calls enable() on the BluetoothAdapter passed to it; run never reads the fragment
 * reference.
 */
package com.meldabex.reading.ui.fragment;

import android.bluetooth.BluetoothAdapter;

class EnableBluetoothRunnable implements Runnable {

    final BluetoothAdapter bluetoothAdapter;
    final StudySeatHomeFragment fragment;

    EnableBluetoothRunnable(StudySeatHomeFragment studySeatHomeFragment, BluetoothAdapter adapter) {
        fragment = studySeatHomeFragment;
        bluetoothAdapter = adapter;
    }

    @Override
    public void run() {
        bluetoothAdapter.enable();
    }

}
