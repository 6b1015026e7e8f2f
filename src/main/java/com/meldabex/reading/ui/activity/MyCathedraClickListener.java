/*
 * Forwards debounced clicks on a bound view to MyCathedraActivity.onClick, so rapid repeat taps
 * are dropped before they reach the activity.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCathedraClickListener extends DebouncingOnClickListener {
  /**
   * Kept with the activity; doClick reads only the activity.
   */
  final MyCathedraActivity_ViewBinding binding;

  final MyCathedraActivity activity;

  MyCathedraClickListener(MyCathedraActivity_ViewBinding binding, MyCathedraActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
