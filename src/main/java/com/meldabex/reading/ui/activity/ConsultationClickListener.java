/*
 * Forwards a bound view's click to ConsultationActivity.onClick. The ButterKnife debouncing base
 * ignores clicks that follow too quickly.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultationClickListener extends DebouncingOnClickListener {
    final ConsultationActivity_ViewBinding binding;
    final ConsultationActivity activity;

    ConsultationClickListener(ConsultationActivity_ViewBinding binding, ConsultationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
