/*
 * Item-click listener for SeatRoomActivity whose handler does nothing, so a tapped row leaves the
 * activity unchanged.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SeatRoomItemClickListener implements AdapterView.OnItemClickListener {
  final SeatRoomActivity activity;

  SeatRoomItemClickListener( SeatRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  }
}
