/*
 * Debounced click listener that passes each click it accepts to CommentActivity.onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener5 extends DebouncingOnClickListener {
  final CommentActivity_ViewBinding binding;
  final CommentActivity activity;

  CommentClickListener5(CommentActivity_ViewBinding binding, CommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view it is given.
    activity.onClick(view);
  }
}
