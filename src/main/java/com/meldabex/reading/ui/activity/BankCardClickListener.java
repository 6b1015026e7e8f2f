/*
 * Forwards clicks on the bank card list screen to the activity's own onClick, through Butter
 * Knife's debouncing base class.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// 银行卡列表页点击监听
class BankCardClickListener extends DebouncingOnClickListener {
    final BankCardListActivity_ViewBinding binding;
    final BankCardListActivity activity;

    BankCardClickListener(BankCardListActivity_ViewBinding binding, BankCardListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the debouncing base only for clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
