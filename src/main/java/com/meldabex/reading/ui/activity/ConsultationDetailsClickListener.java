/*
 * Routes a debounced click to ConsultationDetailsActivity.onClick with the clicked view; the
 * ButterKnife base class drops any click that arrives before the previous one has finished being
 * handled and clicks are enabled again.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultationDetailsClickListener extends DebouncingOnClickListener {
    final ConsultationDetailsActivity_ViewBinding binding;
    final ConsultationDetailsActivity activity;

    ConsultationDetailsClickListener(ConsultationDetailsActivity_ViewBinding binding, ConsultationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
