/*
 * Opens ChooseSeatActivity for one room when its select-seat button is tapped.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.YyRoomInfo;

class RoomSeatClickListener implements View.OnClickListener {
        final RoomListAdapter adapter;
        final YyRoomInfo room;

        RoomSeatClickListener(RoomListAdapter roomListAdapter, YyRoomInfo room) {
            this.adapter = roomListAdapter;
            this.room =   room;
        }

        @Override
        public void onClick(View view) {
            // The adapter's context must be an Activity for the cast below to work.
            Intent intent = new Intent(adapter.context, ChooseSeatActivity.class);
            // The room goes in under the key "YyRoomInfo", so ChooseSeatActivity must read it with
            // that same key.
            intent.putExtra("YyRoomInfo", room);
            ((Activity) adapter.context).startActivityForResult(intent, 77);
        }
    }
