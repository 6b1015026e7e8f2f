/*
 * Sends the tapped room, plus the adapter's date, start time, end time and day tag, to
 * ChooseSeatActivity. These values are read from the adapter at tap time, so choices changed after
 * the row was bound still go along. The adapter's context is cast to Activity to start the screen
 * for a result with request code 66, so that context must be an Activity.
 */
package app.reading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.ui.activity.ChooseSeatActivity;

/**
 * Choose-seat button of a room row: opens manual seat choosing with the adapter's date, times and
 * seat type.
 */
class ChooseSeatClickListener implements View.OnClickListener {
    final SeatRoomAdapter2 adapter;
    final YyRoomInfo room;

    ChooseSeatClickListener(SeatRoomAdapter2 adapter, YyRoomInfo room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ChooseSeatActivity.class);
        intent.putExtra("YyRoomInfo", room);
        intent.putExtra("SelectDate", adapter.date);
        intent.putExtra("appointmentStartTime", adapter.startTime);
        intent.putExtra("appointmentEndTime", adapter.endTime);
        intent.putExtra("dayTag", adapter.selectType);
        ((Activity) adapter.context).startActivityForResult(intent, 66);
    }
}
