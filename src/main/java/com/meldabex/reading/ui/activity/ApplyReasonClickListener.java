/*
 * Holds the view binding and the apply-reason activity, and passes each debounced click to the
 * activity's OnClick method with the clicked view unchanged.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyReasonClickListener extends DebouncingOnClickListener {
  final ApplyReasonActivity_ViewBinding binding;
  final ApplyReasonActivity reasonActivity;

  ApplyReasonClickListener(ApplyReasonActivity_ViewBinding binding, ApplyReasonActivity activity) {
    this.binding = binding;
    reasonActivity = activity;
  }

  @Override
  public void doClick(View view) {
    reasonActivity.OnClick(view);
  }
}
