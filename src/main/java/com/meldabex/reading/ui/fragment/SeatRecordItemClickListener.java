/*
 * An adapter item click listener holding the SeatRecordFragment it was built for. onItemClick
 * receives the tapped position and row id.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

 class SeatRecordItemClickListener implements AdapterView.OnItemClickListener {
  final SeatRecordFragment fragment;

  SeatRecordItemClickListener(SeatRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
  }
}
