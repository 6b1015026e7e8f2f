/*
 * Forwards a click from RenBookDetailsActivity's bound views to the activity's onClick, and the
 * debouncing base class drops taps that come in quick succession.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenBookDetailsClickListener3 extends DebouncingOnClickListener {
  final RenBookDetailsActivity_ViewBinding binding;
  final RenBookDetailsActivity activity;

  RenBookDetailsClickListener3(RenBookDetailsActivity_ViewBinding binding, RenBookDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
