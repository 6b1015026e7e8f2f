/*
 * Bridges a bound DetailsActivity view to its onClick handler; DebouncingOnClickListener
 * suppresses rapid repeat taps before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsTapListener extends DebouncingOnClickListener {
    final DetailsActivity_ViewBinding binding;
    final DetailsActivity activity;

    DetailsTapListener(DetailsActivity_ViewBinding binding, DetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity chooses the action from the view passed here.
        activity.onClick(view);
    }
}
