/*
 * Forwards each debounced click on a view bound for EcardActivity to that activity's onClick,
 * after DebouncingOnClickListener filters rapid repeat taps.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EcardClickListener2 extends DebouncingOnClickListener {
  final EcardActivity_ViewBinding binding;

  final EcardActivity activity;

  EcardClickListener2(EcardActivity_ViewBinding binding, EcardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
