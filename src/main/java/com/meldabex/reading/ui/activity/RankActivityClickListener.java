/*
 * Sends debounced clicks to the rank activity's OnClick method, which handles every bound view of
 * that screen by looking at the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankActivityClickListener extends DebouncingOnClickListener {
  final RankActivity activity;
  final RankActivity_ViewBinding binding;

  RankActivityClickListener(RankActivity_ViewBinding binding, RankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.OnClick(view);
  }
}
