/*
 * Sends a debounced tap to the same BuyRecordDetailsActivity.OnClick used by the other listener on
 * this screen, so that method must distinguish sources by the view it receives, never by listener
 * type.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyRecordDetailsTapListener extends DebouncingOnClickListener {
    final BuyRecordDetailsActivity_ViewBinding binding;
    final BuyRecordDetailsActivity activity;

    BuyRecordDetailsTapListener(BuyRecordDetailsActivity_ViewBinding binding, BuyRecordDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
