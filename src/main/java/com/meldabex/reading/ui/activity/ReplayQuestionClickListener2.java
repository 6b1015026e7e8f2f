/*
 * Holds the view binding and the replay-question activity, and sends each click that passes
 * ButterKnife's debounce to the activity's onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplayQuestionClickListener2 extends DebouncingOnClickListener {
  final ReplayQuestionActivity_ViewBinding binding;
  final ReplayQuestionActivity replayActivity;

  ReplayQuestionClickListener2(ReplayQuestionActivity_ViewBinding binding,
      ReplayQuestionActivity activity) {
    this.binding = binding;
    replayActivity = activity;
  }

  @Override
  public void doClick(View view) {
    replayActivity.onClick(view);
  }
}
