/*
 * A debounced click listener that passes each accepted click on a bound view to
 * SeatRuleFragment.onClick, which acts by the view. The binding is only stored here.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatRuleClickListener extends DebouncingOnClickListener {
  final SeatRuleFragment_ViewBinding binding;

  final SeatRuleFragment fragment;

  SeatRuleClickListener(SeatRuleFragment_ViewBinding binding, SeatRuleFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
