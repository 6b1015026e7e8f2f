/*
 * Opens the seat-picking screen for one floor, carrying over the building, date, day tag and time
 * range stored on SeatRoomAdapter.
 */
package app.reading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.ui.activity.SeatRoomActivity;

class OpenSeatRoomListener implements View.OnClickListener {
    final SeatRoomAdapter adapter;
    final FloorInfo floor;

    OpenSeatRoomListener(SeatRoomAdapter adapter, FloorInfo floor2) {
        this.adapter = adapter;
        this.floor = floor2;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, SeatRoomActivity.class);
        // Each value is read from the adapter when the button is tapped, not when the row was
        // bound. The keys must match what the opened screen reads.
        intent.putExtra("FloorInfo", floor);
        intent.putExtra("BuildingInfo", this.adapter.buildingInfo);
        intent.putExtra("SelectDate", this.adapter.selectedDate);
        intent.putExtra("dayTag", this.adapter.dayTag);
        intent.putExtra("appointmentStartTime", this.adapter.startTime);
        // The adapter's context must be an Activity, since the screen is started for a result with
        // request code 77.
        intent.putExtra("appointmentEndTime", this.adapter.endTime);
        ((Activity) this.adapter.context).startActivityForResult(intent, 77);
    }
}
