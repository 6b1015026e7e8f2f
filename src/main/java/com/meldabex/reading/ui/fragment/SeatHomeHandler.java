/*
 * Turns beacon messages into room-state changes on the seat fragment. The shared onRoom flag makes
 * each enter or leave callback fire only on a change of state.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class SeatHomeHandler extends Handler {
    final SeatHomeFragment fragment;

    SeatHomeHandler(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        // what 3 and 4 are ignored, and 5 and 6 carry beacon results. Every other what value
        // triggers a Bluetooth check, even though default is written before case 5.
        super.handleMessage(message);
        switch(message.what) {
            case 3:
            case 4:
                break;
            default:
                this.fragment.checkBluetooth();
                break;
            case 5:
                // beacons found: remember them and enter the room state once
                Intent intent = (Intent)message.obj;
                // The beacon list is replaced on every what-5 message, but onBeaconInRange runs
                // only when onRoom was false.
                this.fragment.beacons = (ArrayList)intent.getSerializableExtra("beaconList");
                if (this.fragment.onRoom) {
                    return;
                }

                this.fragment.onRoom = true;
                this.fragment.onBeaconInRange();
                break;
            case 6:
                // beacons lost: leave the room state
                this.fragment.beacons.clear();
                if (this.fragment.onRoom) {
                    this.fragment.onRoom = false;
                    this.fragment.onBeaconOutOfRange();
                }
        }

    }
}
