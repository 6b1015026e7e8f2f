/*
 * Butter Knife debounced click handler that passes each clicked view to
 * ApplyReasonActivity.OnClick. DebouncingOnClickListener drops further clicks until the main
 * thread has handled the current one, so a rapid double tap runs doClick once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyReasonClickListener2 extends DebouncingOnClickListener {

    final ApplyReasonActivity_ViewBinding binding;
    final ApplyReasonActivity activity;

    ApplyReasonClickListener2(ApplyReasonActivity_ViewBinding binding, ApplyReasonActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
