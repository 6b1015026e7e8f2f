/*
 * Debounced click listener for ExchangeActivity: each click that passes the debounce is forwarded,
 * with the clicked view, to the activity's onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeButtonClickListener extends DebouncingOnClickListener {
    final ExchangeActivity_ViewBinding binding;
    final ExchangeActivity activity;

    ExchangeButtonClickListener(ExchangeActivity_ViewBinding binding, ExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
