/*
 * Sends debounced clicks on a bound view to ChooseSeatActivity.onClick, so quick repeated taps are
 * dropped before the activity sees them.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseSeatClickListener extends DebouncingOnClickListener {
  /**
   * Stored next to the activity; doClick reads only the activity.
   */
  final ChooseSeatActivity_ViewBinding binding;

  final ChooseSeatActivity activity;

  ChooseSeatClickListener(ChooseSeatActivity_ViewBinding binding, ChooseSeatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
