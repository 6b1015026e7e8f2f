/*
 * Handles taps through DebouncingOnClickListener, which drops rapid repeated clicks, and forwards
 * each one to RecordFragment.onClick. The binding field is kept but not read here.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListenerOne extends DebouncingOnClickListener {
  final RecordFragment_ViewBinding binding;

  final RecordFragment fragment;

  RecordClickListenerOne(RecordFragment_ViewBinding binding, RecordFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
