/*
 * Forwards debounced clicks from another LoginActivity_ViewBinding view to LoginActivity.onClick,
 * which dispatches on the view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTapListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginTapListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view passes through unchanged.
        activity.onClick(view);
    }
}
