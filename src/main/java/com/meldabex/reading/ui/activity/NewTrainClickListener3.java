/*
 * Debounced click listener that passes each click it accepts to NewTrainActivity.onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewTrainClickListener3 extends DebouncingOnClickListener {
  final NewTrainActivity_ViewBinding binding;
  final NewTrainActivity activity;

  NewTrainClickListener3(NewTrainActivity_ViewBinding binding, NewTrainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view it is given.
    activity.onClick(view);
  }
}
