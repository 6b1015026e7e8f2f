/*
 * ButterKnife click listener: DebouncingOnClickListener drops repeat clicks that arrive before its
 * re-enable post runs, and each accepted click goes unchanged to the fragment's onClick.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordFragmentClickListener extends DebouncingOnClickListener {
  final RecordFragment_ViewBinding binding;
  final RecordFragment fragment;

  RecordFragmentClickListener(RecordFragment_ViewBinding binding, RecordFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
