// Plain stand-in for the SkyBeacon BLE SDK's beacon manager; it does nothing real: there is no
// Bluetooth scan, and ranging reports no beacon by itself.
// startScanService calls onServiceConnected at once.
// Test hook: SKYBeaconManager.getInstance().deliverRangedBeacons(list) hands the given SKYBeacon
// list to the current RangingBeaconsListener's onRangedBeacons, with the region passed to
// startRangingBeacons. It does nothing while no listener is set or ranging is stopped.
package com.skybeacon.sdk.locate;

import android.content.Context;

import com.skybeacon.sdk.RangingBeaconsListener;
import com.skybeacon.sdk.ScanServiceStateCallback;

import java.util.List;

public class SKYBeaconManager {
    private static final SKYBeaconManager INSTANCE = new SKYBeaconManager();

    private RangingBeaconsListener rangingListener;
    private SKYRegion rangingRegion;
    private boolean ranging;

    public static SKYBeaconManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setCacheTimeMillisecond(int millis) {
    }

    public void setScanTimerIntervalMillisecond(int millis) {
    }

    public void setDecryptScan(boolean decrypt) {
    }

    public void startScanService(ScanServiceStateCallback callback) {
        callback.onServiceConnected();
    }

    public void stopScanService() {
    }

    public void setRangingBeaconsListener(RangingBeaconsListener listener) {
        rangingListener = listener;
    }

    public void startRangingBeacons(SKYRegion region) {
        rangingRegion = region;
        ranging = true;
    }

    // The SDK's own spelling.
    public void stopRangingBeasons(SKYRegion region) {
        ranging = false;
    }

    /** Test hook: reports these beacons to the current listener as one ranging result. */
    public void deliverRangedBeacons(List<SKYBeacon> beacons) {
        if (ranging && rangingListener != null) {
            rangingListener.onRangedBeacons(rangingRegion, beacons);
        }
    }
}
