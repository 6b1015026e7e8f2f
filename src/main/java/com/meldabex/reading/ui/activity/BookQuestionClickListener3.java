/*
 * Debounced click listener that holds the view binding and the activity, and passes each click it
 * accepts to BookQuestionActivity.onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionClickListener3 extends DebouncingOnClickListener {
  final BookQuestionActivity_ViewBinding binding;
  final BookQuestionActivity activity;

  BookQuestionClickListener3(BookQuestionActivity_ViewBinding binding, BookQuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view it is given.
    activity.onClick(view);
  }
}
