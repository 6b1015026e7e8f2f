/*
 * Item click listener for an adapter view that stores the SeatStoreyActivity it is built with, so
 * its click callback can reach that activity.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SeatStoreyItemClickListener implements AdapterView.OnItemClickListener {
    final SeatStoreyActivity activity;

    SeatStoreyItemClickListener(SeatStoreyActivity seatStoreyActivity) {
        this.activity = seatStoreyActivity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
