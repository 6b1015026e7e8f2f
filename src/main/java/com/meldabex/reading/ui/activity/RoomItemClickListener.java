/*
 * Opens RoomDetailsActivity for the tapped entry in ChooseRoomActivity's seminarRooms list. The
 * room is passed under the RoomInfo extra, and the activity is started for a result with request
 * code 55.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class RoomItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseRoomActivity activity;

    RoomItemClickListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Positions at or past the list size are ignored, so get cannot go out of range.
        if (position >= activity.seminarRooms.size()) {
            return;
        }
        Intent intent = new Intent(activity.getActivity(), RoomDetailsActivity.class);
        intent.putExtra("RoomInfo", (Serializable) activity.seminarRooms.get(position));
        activity.startActivityForResult(intent, 55);
    }
}
