/*
 * Click handler tied to one position fixed at construction. Every click calls
 * RoomDetailsActivity.selectDate with that position, so each date view needs its own instance.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class RoomDetailsClickListener implements View.OnClickListener {

    final RoomDetailsActivity activity;
    final int position;

    RoomDetailsClickListener(RoomDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectDate(position);
    }
}
