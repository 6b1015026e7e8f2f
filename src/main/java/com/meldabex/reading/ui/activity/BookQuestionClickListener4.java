/*
 * After ButterKnife's debounce, each click is sent to the book-question activity's onClick, and
 * the same view is passed through.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionClickListener4 extends DebouncingOnClickListener {
  final BookQuestionActivity_ViewBinding binding;
  final BookQuestionActivity questionActivity;

  BookQuestionClickListener4(BookQuestionActivity_ViewBinding binding,
      BookQuestionActivity activity) {
    this.binding = binding;
    questionActivity = activity;
  }

  @Override
  public void doClick(View view) {
    questionActivity.onClick(view);
  }
}
