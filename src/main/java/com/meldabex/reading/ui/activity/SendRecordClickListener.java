/*
 * Debounced click listener that forwards each accepted click to SendRecordDetailsActivity.OnClick,
 * passing the clicked view so the activity can choose what to do.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendRecordClickListener extends DebouncingOnClickListener {
    final SendRecordDetailsActivity_ViewBinding binding;
    final SendRecordDetailsActivity activity;

    SendRecordClickListener(SendRecordDetailsActivity_ViewBinding binding, SendRecordDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
