/*
 * Handles a tap on a room row's random-seat button by sending that room's building, floor and room
 * ids to the server.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;

import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.ApiClient;

class RandomSeatClickListener implements View.OnClickListener {
        final RoomListAdapter adapter;
        final YyRoomInfo room;

        RandomSeatClickListener(RoomListAdapter roomListAdapter, YyRoomInfo room) {
            this.adapter = roomListAdapter;
            this.room = room;
        }

        @Override
        public void onClick(View view) {
            // The dialog is opened before the request, and RandomSeatCallback closes it on every
            // path except success, where the activity finishes.
            adapter.showLoadDialog();
            ApiClient client = new ApiClient(adapter.context);
            // Numeric ids become strings by concatenation with an empty string.
            client.getSeatsByRoom(room.getBulidingid() + "", room.getFloorid() + "",
                    room.getKeyid() + "", new RandomSeatCallback(RandomSeatClickListener.this));
        }
    }
