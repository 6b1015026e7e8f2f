/*
 * Holds the view binding and the comment activity, and sends each debounced click to the
 * activity's onClick with the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener6 extends DebouncingOnClickListener {
  final CommentActivity_ViewBinding binding;
  final CommentActivity commentActivity;

  CommentClickListener6(CommentActivity_ViewBinding binding, CommentActivity activity) {
    this.binding = binding;
    commentActivity = activity;
  }

  @Override
  public void doClick(View view) {
    commentActivity.onClick(view);
  }
}
