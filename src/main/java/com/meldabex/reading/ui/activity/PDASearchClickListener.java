/*
 * Debounced click listener that forwards the clicked view to PDASearchActivity.onViewClicked.
 * DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
 * quick burst of taps reaches doClick once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PDASearchClickListener extends DebouncingOnClickListener {

    final PDASearchActivity_ViewBinding binding;
    final PDASearchActivity activity;

    PDASearchClickListener(PDASearchActivity_ViewBinding binding, PDASearchActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
