/*
 * Each click that gets through ButterKnife's debounce is sent to the training activity's onClick,
 * together with the view that was clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewTrainDebouncedClickListener extends DebouncingOnClickListener {
  final NewTrainActivity_ViewBinding binding;
  final NewTrainActivity trainActivity;

  NewTrainDebouncedClickListener(NewTrainActivity_ViewBinding binding, NewTrainActivity activity) {
    this.binding = binding;
    trainActivity = activity;
  }

  @Override
  public void doClick(View view) {
    trainActivity.onClick(view);
  }
}
