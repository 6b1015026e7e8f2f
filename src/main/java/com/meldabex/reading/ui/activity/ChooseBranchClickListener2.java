/*
 * A second debounced listener that feeds the branch activity's shared onClick, so a second view
 * reaches the same dispatch method through its own listener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBranchClickListener2 extends DebouncingOnClickListener {
  final ChooseBranchActivity activity;
  final ChooseBranchActivity_ViewBinding binding;

  ChooseBranchClickListener2(ChooseBranchActivity_ViewBinding binding, ChooseBranchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
