/*
 * Sends a one-tap seat booking for a room. It shows the owner's loading indicator, then calls
 * ApiClient.bookSeatInRoom with the room's building, floor and key ids as strings. It also passes
 * the owner's date formatted by its dateFormat, the owner's two time values, and a
 * SeatBookingCallback.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.ApiClient;

class SeatBookClickListener implements View.OnClickListener {
    final RoomListAdapter owner;
    final YyRoomInfo roomInfo;

    SeatBookClickListener(RoomListAdapter owner, YyRoomInfo roomInfo) {
        this.owner = owner;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onClick(View v) {
        // 请求一键选座
        owner.showLoading();
        // "" + id turns each id into text; a null boxed id becomes "null".
        new ApiClient(owner.context).bookSeatInRoom("" + roomInfo.getBulidingid(), "" + roomInfo.getFloorid(), "" + roomInfo.getKeyid(), owner.dateFormat.format(owner.date), owner.endTime, owner.startTime, new SeatBookingCallback(this));
    }
}
