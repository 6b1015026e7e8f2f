/*
 * Takes the binding and the activity but uses only the activity. The superclass debouncing means
 * doClick runs once for a burst of taps within the same frame.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to PDAShoppingActivity.onViewClicked.
 */
class PDAShoppingClickListener3 extends DebouncingOnClickListener {
    final PDAShoppingActivity_ViewBinding binding;
    final PDAShoppingActivity target;

    PDAShoppingClickListener3(PDAShoppingActivity_ViewBinding pDAShoppingActivity_ViewBinding, PDAShoppingActivity pDAShoppingActivity) {
        this.binding = pDAShoppingActivity_ViewBinding;
        this.target = pDAShoppingActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onViewClicked(paramView);
    }
}
