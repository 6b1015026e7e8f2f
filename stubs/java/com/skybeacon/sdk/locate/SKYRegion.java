// Plain stand-in for the SkyBeacon BLE SDK's region; it does nothing real.
// The code only builds regions (with nulls) and hands them back to SKYBeaconManager.
package com.skybeacon.sdk.locate;

public class SKYRegion {
    public SKYRegion(String identifier, String proximityUuid, Integer major, Integer minor, Integer measuredPower) {
    }
}
