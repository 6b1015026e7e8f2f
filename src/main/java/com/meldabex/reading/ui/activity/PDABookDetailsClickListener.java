/*
 * Debounced click listener that sends each accepted click to PDABookDetailsActivity.onViewClicked,
 * passing the clicked view so the activity can branch on it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PDABookDetailsClickListener extends DebouncingOnClickListener {
    final PDABookDetailsActivity_ViewBinding binding;
    final PDABookDetailsActivity activity;

    PDABookDetailsClickListener(PDABookDetailsActivity_ViewBinding binding, PDABookDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
