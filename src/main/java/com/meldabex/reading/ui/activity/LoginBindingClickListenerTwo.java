/*
 * Debounced ButterKnife click listener that forwards each accepted click, and its view, to
 * LoginActivity.onClick. Clicks arriving too fast after one another are dropped by the base class.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingClickListenerTwo extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginBindingClickListenerTwo(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
