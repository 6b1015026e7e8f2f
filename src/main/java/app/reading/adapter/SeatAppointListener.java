/*
 * Handles the second button of one room row. It shows the loading indicator and asks the server
 * for a seat in that room, using the adapter's building, floor, date and time range.
 * SeatSelectCallback handles the reply and hides the indicator again.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.ApiClient;

class SeatAppointListener implements View.OnClickListener {
    final SeatRoomAdapter2 adapter;
    final YyRoomInfo room;

    SeatAppointListener(SeatRoomAdapter2 seatRoomAdapter2, YyRoomInfo yyRoomInfo) {
        this.adapter = seatRoomAdapter2;
        this.room = yyRoomInfo;
    }

    public void onClick(View view) {
        this.adapter.showLoading();
        // The building, floor, date and times must already be set on the adapter; the ids are sent
        // as strings and the date as year-month-day text.
        new ApiClient(this.adapter.context).bookSeatInRoom("" + this.adapter.building.getKeyid(), "" + this.adapter.floor.getKeyid(), "" + this.room.getKeyid(), this.adapter.dateFormat.format(this.adapter.date), this.adapter.startTime, this.adapter.endTime, new SeatSelectCallback(this));
    }
}
