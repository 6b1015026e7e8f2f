/*
 * Sends a debounced tap to the same ConsultationDetailsActivity.onClick used by the other listener
 * on this screen, so that method must branch on the view it receives rather than on which listener
 * called it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultationDetailsTapListener extends DebouncingOnClickListener {
    final ConsultationDetailsActivity_ViewBinding binding;
    final ConsultationDetailsActivity activity;

    ConsultationDetailsTapListener(ConsultationDetailsActivity_ViewBinding binding, ConsultationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
