/*
 * Butter Knife debounced click handler that passes each clicked view to ReviseActivity.doClick,
 * dropping repeat taps until the current click is handled.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReviseActivityClickListener extends DebouncingOnClickListener {

    final ReviseActivity_ViewBinding binding;
    final ReviseActivity activity;

    ReviseActivityClickListener(ReviseActivity_ViewBinding binding, ReviseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.doClick(view);
    }
}
