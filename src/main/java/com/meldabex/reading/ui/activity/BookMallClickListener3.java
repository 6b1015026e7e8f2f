/*
 * Forwards each debounced click on a view bound for BookMallActivity to that activity's onClick.
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookMallClickListener3 extends DebouncingOnClickListener {
  final BookMallActivity_ViewBinding binding;

  final BookMallActivity activity;

  BookMallClickListener3(BookMallActivity_ViewBinding binding, BookMallActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
