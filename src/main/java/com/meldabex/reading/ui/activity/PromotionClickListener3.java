package com.meldabex.reading.ui.activity;

import android.view.View;

/**
 * Implements View.OnClickListener while keeping a reference to the PromotionMessageActivity it was
 * created with.
 */
class PromotionClickListener3 implements View.OnClickListener {
    final PromotionMessageActivity activity;

    PromotionClickListener3(PromotionMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
