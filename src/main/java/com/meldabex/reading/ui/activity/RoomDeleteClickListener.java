/*
 * Clears the beacon list of one room on the voice screen and then closes the activity's dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.bean.ATGRoomInfo;

import java.util.ArrayList;

class RoomDeleteClickListener implements View.OnClickListener {
    final ATGVoiceActivity activity;
    final ATGRoomInfo info;

    RoomDeleteClickListener(ATGVoiceActivity activity, ATGRoomInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Only the first room equal to info is changed, getting an empty list rather than null;
        // the dialog closes even when no room matches.
        for (ATGRoomInfo r : activity.rooms) {
            if (r.equals(info)) {
                r.setIbeacons(new ArrayList<>());
                break;
            }
        }
        activity.dialog.dismiss();
    }
}
