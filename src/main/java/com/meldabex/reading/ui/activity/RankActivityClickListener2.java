/*
 * A second debounced click listener for the rank screen; like the first, it only forwards the
 * clicked view to the activity's OnClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankActivityClickListener2 extends DebouncingOnClickListener {
  final RankActivity activity;
  final RankActivity_ViewBinding binding;

  RankActivityClickListener2(RankActivity_ViewBinding binding, RankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.OnClick(view);
  }
}
