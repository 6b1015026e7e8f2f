/*
 * Passes clicks from views bound by InviteActivity_ViewBinding to InviteActivity.onClick with the
 * clicked view. The debouncing base class drops repeat taps that arrive too quickly.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener3 extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;
    final InviteActivity activity;

    InviteClickListener3(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
