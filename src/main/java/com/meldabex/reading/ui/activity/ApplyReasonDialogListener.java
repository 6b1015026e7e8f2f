/*
 * Dialog button handler that opens ApplyReasonActivity for the room, date and time slot the
 * RoomDetailsActivity currently holds, and expects a result back.
 */
package com.meldabex.reading.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ApplyReasonDialogListener implements DialogInterface.OnClickListener {
    final RoomDetailsActivity activity;

    ApplyReasonDialogListener(RoomDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ApplyReasonActivity.class);
        intent.putExtra("RoomInfo", activity.roomInfo);
        intent.putExtra("chooseDate", activity.chosenDate);
        intent.putExtra("chooseRoomTime", activity.chosenTimeSlot);
        // The result comes back under request code 55, so the activity's result handling has to
        // check that code to recognise this launch.
        activity.startActivityForResult(intent, 55);
    }
}
