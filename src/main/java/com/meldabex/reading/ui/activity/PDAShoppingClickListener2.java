/*
 * Holds the view binding and the shopping activity, and sends each debounced click to the
 * activity's onViewClicked method with the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PDAShoppingClickListener2 extends DebouncingOnClickListener {
  final PDAShoppingActivity_ViewBinding binding;
  final PDAShoppingActivity shoppingActivity;

  PDAShoppingClickListener2(PDAShoppingActivity_ViewBinding binding,
      PDAShoppingActivity activity) {
    this.binding = binding;
    shoppingActivity = activity;
  }

  @Override
  public void doClick(View view) {
    shoppingActivity.onViewClicked(view);
  }
}
