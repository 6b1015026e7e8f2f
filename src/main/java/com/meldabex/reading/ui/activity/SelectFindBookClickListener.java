/*
 * Debounced click listener that passes each click it accepts to SelectFindBookActivity.onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectFindBookClickListener extends DebouncingOnClickListener {
  final SelectFindBookActivity_ViewBinding binding;
  final SelectFindBookActivity activity;

  SelectFindBookClickListener(SelectFindBookActivity_ViewBinding binding, SelectFindBookActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view it is given.
    activity.onClick(view);
  }
}
