/*
 * ButterKnife debouncing click handler that forwards each accepted click to
 * PDASearchActivity.onViewClicked, so a second tap in quick succession is dropped.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdaSearchClickListener2 extends DebouncingOnClickListener {
    final PDASearchActivity_ViewBinding binding;
    final PDASearchActivity activity;

    PdaSearchClickListener2(PDASearchActivity_ViewBinding binding, PDASearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
