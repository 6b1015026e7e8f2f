/*
 * Debounced click listener that passes the clicked view to RenBookDetailsActivity.onClick.
 * Repeated taps in quick succession are dropped by DebouncingOnClickListener, so a single action
 * runs per burst.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenBookDetailsDebounceClickListener extends DebouncingOnClickListener {

    final RenBookDetailsActivity_ViewBinding binding;
    final RenBookDetailsActivity activity;

    RenBookDetailsDebounceClickListener(RenBookDetailsActivity_ViewBinding binding, RenBookDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
