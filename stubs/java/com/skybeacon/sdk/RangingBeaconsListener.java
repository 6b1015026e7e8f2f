// Plain stand-in for the SkyBeacon BLE SDK's ranging listener; it does nothing real.
// The lists hold SKYBeacon objects.
package com.skybeacon.sdk;

import com.skybeacon.sdk.locate.SKYRegion;

import java.util.List;

public interface RangingBeaconsListener {
    void onRangedBeacons(SKYRegion region, List beacons);

    void onRangedNearbyBeacons(SKYRegion region, List beacons);

    void onRangedBeaconsMultiIDs(SKYRegion region, List beacons);
}
