/*
 * Forwards debounced clicks from views bound by AddBankCardActivity_ViewBinding to
 * AddBankCardActivity.onClick, so the activity's single handler decides what each clicked view
 * does.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardClickListener extends DebouncingOnClickListener {

    final AddBankCardActivity_ViewBinding binding;
    final AddBankCardActivity activity;

    AddBankCardClickListener(AddBankCardActivity_ViewBinding viewBinding, AddBankCardActivity addBankCardActivity) {
        this.binding = viewBinding;
        this.activity = addBankCardActivity;

    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
