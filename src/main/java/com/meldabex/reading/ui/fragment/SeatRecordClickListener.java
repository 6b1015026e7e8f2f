/*
 * A debounced listener that calls SeatRecordFragment.onViewClicked with no argument, so the
 * handler cannot tell which bound view was clicked. The binding is only stored here.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatRecordClickListener extends DebouncingOnClickListener {
  final SeatRecordFragment_ViewBinding binding;

  final SeatRecordFragment fragment;

  SeatRecordClickListener(SeatRecordFragment_ViewBinding binding, SeatRecordFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
