/*
 * Handles a room picked in the ATG operate dialog: it becomes the activity's current room, its
 * scene name is shown, and that room's details are requested from the presenter.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;

import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.ui.customdialog.ATGOperateDialog;

class ATGRoomSelectListener implements ATGOperateDialog.OnClickCustomButtonListener {
    final ATGVoiceActivity activity;

    ATGRoomSelectListener(ATGVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ATGRoomInfo roomInfo) {
        activity.currentRoom = roomInfo;
        // A null or empty scene name clears the label, so text from an earlier room is not left
        // showing.
        activity.tvRoom.setText(TextUtils.isEmpty(activity.currentRoom.getSceneName()) ? "" : activity.currentRoom.getSceneName());
        activity.showLoadDialog();
        // The numeric id is turned into a string by concatenation; for example, id 7 is sent as
        // "7".
        activity.presenter.fetchRoomInfo("" + activity.currentRoom.getId(), activity, activity);
    }
}
