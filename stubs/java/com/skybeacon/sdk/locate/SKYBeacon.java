// Plain stand-in for the SkyBeacon BLE SDK's beacon; it does nothing real.
// A test builds one with the values it wants ranging to report.
package com.skybeacon.sdk.locate;

public class SKYBeacon {
    private final String deviceAddress;
    private final int rssi;
    private final int battery;

    public SKYBeacon(String deviceAddress, int rssi, int battery) {
        this.deviceAddress = deviceAddress;
        this.rssi = rssi;
        this.battery = battery;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public int getRssi() {
        return rssi;
    }

    public int getBattery() {
        return battery;
    }
}
