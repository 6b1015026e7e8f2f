/*
 * Click handler for one room choice in a room-picking dialog. It closes the dialog, stores the
 * room on the activity reached through the operate listener, then rebuilds that activity's views
 * so they show the new room.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class RoomSelectListener implements View.OnClickListener {
    final CustomDialog dialog;
    final ATGRoomInfo info;
    final RecordingOperateClickListener operateListener;

    RoomSelectListener(RecordingOperateClickListener recordingOperateClickListener, CustomDialog customDialog, ATGRoomInfo aTGRoomInfo) {
        this.operateListener = recordingOperateClickListener;
        this.dialog = customDialog;
        this.info = aTGRoomInfo;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
        this.operateListener.activity.selectedRoom = this.info;
        this.operateListener.activity.initViews();
    }
}
