/*
 * Debounced click listener that hands each accepted click on to CommitNewPhoneActivity.onClick,
 * which receives the clicked view and chooses the action from it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitNewPhoneClickListener extends DebouncingOnClickListener {
    final CommitNewPhoneActivity_ViewBinding binding;
    final CommitNewPhoneActivity activity;

    CommitNewPhoneClickListener(CommitNewPhoneActivity_ViewBinding binding, CommitNewPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
