/*
 * Debounced click listener that forwards each accepted click to BankCardListActivity.onClick,
 * passing the clicked view so the activity can decide what that view does.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardListClickListener extends DebouncingOnClickListener {
    final BankCardListActivity_ViewBinding binding;
    final BankCardListActivity activity;

    BankCardListClickListener(BankCardListActivity_ViewBinding binding, BankCardListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
