/*
 * Butter Knife debounced click handler that passes each clicked view to
 * CommitBankCardActivity.onClick. Repeat taps are dropped until the main thread has handled the
 * current click.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitBankCardClickListener extends DebouncingOnClickListener {

    final CommitBankCardActivity_ViewBinding binding;
    final CommitBankCardActivity activity;

    CommitBankCardClickListener(CommitBankCardActivity_ViewBinding binding, CommitBankCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
