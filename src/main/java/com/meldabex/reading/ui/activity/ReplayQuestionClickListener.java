/*
 * Debounced click listener that passes each click it accepts to ReplayQuestionActivity.onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplayQuestionClickListener extends DebouncingOnClickListener {
  final ReplayQuestionActivity_ViewBinding binding;
  final ReplayQuestionActivity activity;

  ReplayQuestionClickListener(ReplayQuestionActivity_ViewBinding binding, ReplayQuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view it is given.
    activity.onClick(view);
  }
}
