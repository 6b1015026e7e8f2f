package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks from views bound by PDAShoppingActivity_ViewBinding to
 * PDAShoppingActivity.onViewClicked, passing the clicked view so the activity can branch on its
 * id.
 */
class PdaShoppingClickListener extends DebouncingOnClickListener {
    final PDAShoppingActivity_ViewBinding binding;
    final PDAShoppingActivity activity;

    PdaShoppingClickListener(PDAShoppingActivity_ViewBinding binding, PDAShoppingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
