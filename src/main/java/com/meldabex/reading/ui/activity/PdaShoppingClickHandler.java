/*
 * Debounced click handler that holds the binding and the activity, and forwards each click it
 * accepts to PDAShoppingActivity.onViewClicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdaShoppingClickHandler extends DebouncingOnClickListener {
  final PDAShoppingActivity_ViewBinding binding;
  final PDAShoppingActivity activity;

  PdaShoppingClickHandler(PDAShoppingActivity_ViewBinding binding, PDAShoppingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the clicked view.
    this.activity.onViewClicked(view);
  }
}
