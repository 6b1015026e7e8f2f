/*
 * Applies a study room picked in the custom dialog. It stores the room, shows the room's label,
 * and reloads the guess-like list from the first page for that room.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;

import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.ui.widget.CustomOperateDialog;

/**
 * 选择自习室后进行操作
 */
class GuessLikeRoomSelectListener implements CustomOperateDialog.OnClickCustomButtonListener {

    final GuessLikeActivity activity;

    GuessLikeRoomSelectListener(GuessLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(GuessLikeRoomInfo room) {
        activity.room = room;
        // Each empty part is dropped together with its trailing space. For example, building "A",
        // no floor and room "101" gives "A 101".
        String building = TextUtils.isEmpty(activity.room.getBuildingname()) ? "" : activity.room.getBuildingname() + " ";
        String floor = TextUtils.isEmpty(activity.room.getFloorname()) ? "" : activity.room.getFloorname() + " ";
        String roomName = TextUtils.isEmpty(activity.room.getRoomname()) ? "" : activity.room.getRoomname();
        activity.tvRoom.setText(building + floor + roomName);
        activity.showLoadDialog();
        // The page index is reset before loading, so results start over for the new room.
        activity.pageIndex = 0;
        activity.loadGuessLikeData("", activity.room.getKeyid() + "");
        // The adapter may not exist yet, so it receives the room only when it is present.
        if (activity.templateAdapter != null) {
            activity.templateAdapter.setRoomInfo(room);
        }
    }
}
