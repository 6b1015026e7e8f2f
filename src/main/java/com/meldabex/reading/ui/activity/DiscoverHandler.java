/*
 * Routes messages to DiscoverActivity. Code 5 carries a string list that seeds the first discover
 * load, codes 3 and 4 are ignored, and every other code triggers a refresh.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * 监听蓝牙状态
 */

class DiscoverHandler extends Handler {
    final DiscoverActivity activity;

    DiscoverHandler(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 3:
            case 4:
                break;
            case 5:
                // The list is read from the message bundle under "beaconList", so the sender must
                // store it under that key; a missing key passes null on.
                ArrayList<String> ibeaconList = msg.getData().getStringArrayList("beaconList");
                activity.loadFirstDiscover(ibeaconList);
                break;
            default:
                activity.refreshDiscover();
                break;
        }
    }
}
