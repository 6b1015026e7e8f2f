/*
 * Holds one beacon reading: battery level, signal strength, device address and room id.
 * IbeaconService fills these from scan results, sorts them by RSSI and sends them as Serializable
 * broadcast extras.
 */
package com.meldabex.reading.service;

import java.io.Serializable;

public class IBeaconInfo implements Serializable {

    private long roomId;
    private int remainingBattery;
    private int rssi;
    private String serialNumber;

    public int getBattery() {
        return remainingBattery;
    }

    /**
     * The address is stored in the serialNumber field, and this value is compared with cached
     * serial numbers.
     */
    public String getDeviceAddress() {
        return serialNumber;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getRssi() {
        return rssi;
    }

    public void setBattery(int battery) {
        this.remainingBattery = battery;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.serialNumber = deviceAddress;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }


    @Override
    public String toString() {
        return serialNumber;
    }
}
