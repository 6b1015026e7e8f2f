/*
 * Books a seat in one floor's room without picking a seat, using the date and time range stored on
 * the SeatRoomAdapter.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.network.ApiClient;

class AppointmentClickListener implements View.OnClickListener {
    final SeatRoomAdapter adapter;
    final FloorInfo floor;

    AppointmentClickListener(SeatRoomAdapter adapter, FloorInfo floor2) {
        this.adapter = adapter;
        this.floor = floor2;
    }

    @Override
    public void onClick(View view) {
        // The loading view shown here is dismissed by AppointmentCallback2 on both success and
        // failure.
        this.adapter.showLoading();
        ApiClient apiClient = new ApiClient(this.adapter.context);
        // Both key ids are turned into strings by concatenation, the seat argument is null, and
        // the date is formatted as yyyy-MM-dd. The adapter's building info and selected date must
        // be set before any tap.
        apiClient.bookSeatInRoom(this.adapter.buildingInfo.getKeyid() + "", this.floor.getKeyid() + "", null, this.adapter.dateFormat.format(this.adapter.selectedDate), this.adapter.startTime, this.adapter.endTime, new AppointmentCallback2(this));
    }
}
