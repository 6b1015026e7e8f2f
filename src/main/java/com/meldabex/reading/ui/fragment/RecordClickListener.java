/*
 * Passes a debounced click on a bound view to RecordFragment.onClick; the
 * DebouncingOnClickListener base class filters rapid repeated clicks before doClick runs.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {
  final RecordFragment_ViewBinding binding;
  final RecordFragment fragment;

  RecordClickListener(RecordFragment_ViewBinding binding, RecordFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
