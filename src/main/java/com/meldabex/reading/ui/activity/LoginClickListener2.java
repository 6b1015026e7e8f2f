/*
 * Debounced click listener that forwards each accepted click to LoginActivity.onClick; the binding
 * is only stored, and rapid repeat clicks are suppressed.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
  LoginClickListener2 (LoginActivity_ViewBinding binding, LoginActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
