/*
 * Turns ranging results from the beacon SDK into messages for DiscoverActivity's handler. Only
 * onRangedBeacons sends anything; the nearby and multi-id callbacks do nothing.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.os.Message;

import com.skybeacon.sdk.RangingBeaconsListener;
import com.skybeacon.sdk.locate.SKYBeacon;
import com.skybeacon.sdk.locate.SKYRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes each ranging result to the discover handler (message 5) as the list of device addresses
 * without colons.
 */
class BeaconRangingListener implements RangingBeaconsListener {
    final DiscoverActivity activity;

    BeaconRangingListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangedBeacons(SKYRegion region, List beacons) {
        ArrayList<String> list = new ArrayList<>();
        // The list arrives untyped, so entries that are not SKYBeacon are skipped.
        for (Object obj : beacons) {
            if (obj instanceof SKYBeacon) {
                // Example: the address "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
                list.add(((SKYBeacon) obj).getDeviceAddress().replace(":", ""));
            }
        }
        // An empty ranging result still sends message 5, carrying an empty list.
        Message message = new Message();
        message.what = 5;
        Bundle bundle = new Bundle();
        // The handler reads the addresses under the key "beaconList".
        bundle.putStringArrayList("beaconList", list);
        message.setData(bundle);
        activity.handler.sendMessage(message);
    }

    @Override
    public void onRangedNearbyBeacons(SKYRegion region, List beacons) {
    }

    @Override
    public void onRangedBeaconsMultiIDs(SKYRegion region, List beacons) {
    }
}
