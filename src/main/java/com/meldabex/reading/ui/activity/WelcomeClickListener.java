/*
 * Debounced click listener that forwards the clicked view to WelcomeActivity.onClick.
 * DebouncingOnClickListener discards clicks that arrive right after one it has handled.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeClickListener extends DebouncingOnClickListener {

    final WelcomeActivity_ViewBinding binding;
    final WelcomeActivity activity;

    WelcomeClickListener(WelcomeActivity_ViewBinding binding, WelcomeActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
