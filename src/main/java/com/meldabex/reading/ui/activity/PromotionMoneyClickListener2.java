/*
 * Routes debounced clicks from another view bound by PromotionMoneyActivity_ViewBinding to the
 * same PromotionMoneyActivity.onClick, which branches on the clicked View it is given.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionMoneyClickListener2 extends DebouncingOnClickListener {

    final PromotionMoneyActivity_ViewBinding binding;
    final PromotionMoneyActivity activity;

    PromotionMoneyClickListener2(PromotionMoneyActivity_ViewBinding viewBinding, PromotionMoneyActivity promotionMoneyActivity) {
        this.binding = viewBinding;
        this.activity = promotionMoneyActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
