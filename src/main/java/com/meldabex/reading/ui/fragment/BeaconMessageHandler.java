/*
 * Reacts to beacon messages for the study-seat fragment. Code 5 stores the beacon list carried in
 * an Intent and turns signMode on, and code 6 clears that list and turns signMode off. Codes 3 and
 * 4 are ignored, and any other code makes the fragment re-check Bluetooth.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

class BeaconMessageHandler extends Handler {

    final StudySeatHomeFragment fragment;

    BeaconMessageHandler(StudySeatHomeFragment studySeatHomeFragment) {
        fragment = studySeatHomeFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Log.e("SignSeatServer", msg.what + "     blueMessage = " + fragment.blueMessage);
        switch (msg.what) {
            case 3:
                break;
            case 5:
                Intent intent = (Intent) msg.obj;
                // The list arrives as the Serializable extra "beaconList" of the Intent in
                // msg.obj, and it replaces the fragment's previous list.
                fragment.beaconInfos = (ArrayList) intent.getSerializableExtra("beaconList");
                // markSignRangeEntered runs only when signMode changes from false to true, so
                // repeated code-5 messages only refresh the list.
                if (!fragment.signMode) {
                    fragment.signMode = true;
                    fragment.markSignRangeEntered();
                }
                break;
            case 6:
                fragment.beaconInfos.clear();
                // markSignRangeLeft likewise runs only on the change from true to false.
                if (fragment.signMode) {
                    fragment.signMode = false;
                    fragment.markSignRangeLeft();
                }
                break;
            case 4:
                break;
            default:
                fragment.checkBluetoothState();
                break;
        }
    }
}
