/*
 * Debounced click listener that passes each click it accepts to SubtenancyActivity.onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubtenancyClickListener2 extends DebouncingOnClickListener {
  final SubtenancyActivity_ViewBinding binding;
  final SubtenancyActivity activity;

  SubtenancyClickListener2(SubtenancyActivity_ViewBinding binding, SubtenancyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view it is given.
    activity.onClick(view);
  }
}
