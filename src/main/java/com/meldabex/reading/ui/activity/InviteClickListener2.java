/*
 * Forwards each debounced click on a view bound for InviteActivity to that activity's onClick,
 * after DebouncingOnClickListener filters rapid repeat taps.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener2 extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity activity;

  InviteClickListener2(InviteActivity_ViewBinding binding, InviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
