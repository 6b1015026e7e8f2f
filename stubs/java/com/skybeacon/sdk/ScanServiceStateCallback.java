// Plain stand-in for the SkyBeacon BLE SDK's scan-service callback; it does nothing real.
package com.skybeacon.sdk;

public interface ScanServiceStateCallback {
    void onServiceConnected();

    void onServiceDisconnected();
}
