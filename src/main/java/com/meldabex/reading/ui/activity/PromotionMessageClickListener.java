/*
 * Debounced click listener that forwards each accepted click to PromotionMessageActivity.onClick,
 * passing the clicked view so the activity can pick the action.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionMessageClickListener extends DebouncingOnClickListener {
    final PromotionMessageActivity_ViewBinding binding;
    final PromotionMessageActivity activity;

    PromotionMessageClickListener(PromotionMessageActivity_ViewBinding binding, PromotionMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
