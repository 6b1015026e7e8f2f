/*
 * Butter Knife debounced click handler that passes each clicked view to PromotionActivity.onClick,
 * dropping repeat taps until the current click is handled.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionClickListener2 extends DebouncingOnClickListener {

    final PromotionActivity_ViewBinding binding;
    final PromotionActivity activity;

    PromotionClickListener2(PromotionActivity_ViewBinding binding, PromotionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
