/*
 * Handles a tap on one room row: the bound room becomes current, its details are requested, and
 * the room dialog is closed.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.bean.ATGRoomInfo;

class RoomItemClickListener2 implements View.OnClickListener {
    final ATGVoiceActivity activity;
    final ATGRoomInfo room;

    RoomItemClickListener2(ATGVoiceActivity activity, ATGRoomInfo room) {
        this.activity = activity;
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        // The room was fixed when the listener was created, so each row needs its own listener.
        activity.currentRoom = room;
        activity.showLoadDialog();
        activity.presenter.fetchRoomInfo("" + activity.currentRoom.getId(), activity, activity);
        activity.dialog.dismiss();
    }
}
