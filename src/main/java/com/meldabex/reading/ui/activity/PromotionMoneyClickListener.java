/*
 * Routes clicks on views bound by PromotionMoneyActivity_ViewBinding to
 * PromotionMoneyActivity.onClick, passing the clicked view along. The ButterKnife debouncing base
 * class drops rapid repeat clicks first.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionMoneyClickListener extends DebouncingOnClickListener {
    final PromotionMoneyActivity_ViewBinding binding;
    final PromotionMoneyActivity activity;

    PromotionMoneyClickListener(PromotionMoneyActivity_ViewBinding binding, PromotionMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
