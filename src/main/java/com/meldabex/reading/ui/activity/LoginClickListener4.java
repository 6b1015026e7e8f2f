/*
 * Another debounced listener for the login screen, sending its view's clicks to the same shared
 * onClick dispatcher as the other login listeners.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener4 extends DebouncingOnClickListener {
  final LoginActivity activity;
  final LoginActivity_ViewBinding binding;

  LoginClickListener4(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
