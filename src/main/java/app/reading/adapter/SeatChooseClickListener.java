/*
 * Opens manual seat choosing for a room in ChooseSeatActivity. It passes the room, the selected
 * date, the owner's two time values and its seat type. The owner's Activity context starts the
 * screen for a result.
 */
package app.reading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.ui.activity.ChooseSeatActivity;

class SeatChooseClickListener implements View.OnClickListener {
    final RoomListAdapter owner;
    final YyRoomInfo roomInfo;

    SeatChooseClickListener(RoomListAdapter owner, YyRoomInfo roomInfo) {
        this.owner = owner;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onClick(View view) {
        // 手动选座
        Intent intent = new Intent(owner.context, ChooseSeatActivity.class);
        intent.putExtra("YyRoomInfo", roomInfo);
        intent.putExtra("SelectDate", owner.date);
        intent.putExtra("appointmentStartTime", owner.endTime);
        intent.putExtra("dayTag", owner.seatType);
        intent.putExtra("appointmentEndTime", owner.startTime);
        ((Activity) owner.context).startActivityForResult(intent, 66);
    }
}
