/*
 * Forwards debounced clicks to RecordFragment.onClick, passing the clicked view. The stored
 * RecordFragment_ViewBinding reference plays no part in doClick.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordFragmentClickThree extends DebouncingOnClickListener {
  final RecordFragment_ViewBinding binding;
  final RecordFragment fragment;

  RecordFragmentClickThree(RecordFragment_ViewBinding binding, RecordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
