/*
 * Routes a debounced click to BuyRecordDetailsActivity.OnClick with the clicked view; the
 * ButterKnife base class drops any click that arrives before the previous one has finished and
 * clicks are re-enabled.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyRecordDetailsClickListener extends DebouncingOnClickListener {
    final BuyRecordDetailsActivity_ViewBinding binding;
    final BuyRecordDetailsActivity activity;

    BuyRecordDetailsClickListener(BuyRecordDetailsActivity_ViewBinding binding, BuyRecordDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
