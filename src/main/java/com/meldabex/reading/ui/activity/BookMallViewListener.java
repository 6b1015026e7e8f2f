/*
 * Passes debounced clicks from a bound book mall view to BookMallActivity.onClick, so taps in
 * quick succession are dropped first.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookMallViewListener extends DebouncingOnClickListener {
  /**
   * Kept with the activity; only the activity is used when a click arrives.
   */
  final BookMallActivity_ViewBinding binding;

  final BookMallActivity activity;

  BookMallViewListener(BookMallActivity_ViewBinding binding, BookMallActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
