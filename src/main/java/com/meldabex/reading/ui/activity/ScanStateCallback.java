/*
 * Reacts to DiscoverActivity's beacon scan service connecting by starting ranging over the static
 * allRegion. Disconnection is ignored.
 */
package com.meldabex.reading.ui.activity;

import com.skybeacon.sdk.ScanServiceStateCallback;
import com.skybeacon.sdk.locate.SKYBeaconManager;

class ScanStateCallback implements ScanServiceStateCallback {

    final DiscoverActivity activity;

    ScanStateCallback(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected() {
        // Ranging starts only once the scan service reports that it is connected.
        SKYBeaconManager.getInstance().startRangingBeacons(DiscoverActivity.allRegion);
    }

    @Override
    public void onServiceDisconnected() {

    }
}
