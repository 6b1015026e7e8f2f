/*
 * Routes a debounced click to VerifyNewPhoneActivity.onClick with the clicked view; the
 * ButterKnife base class drops any click that arrives before the previous one has finished and
 * clicks are enabled again.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyNewPhoneClickListener extends DebouncingOnClickListener {
    final VerifyNewPhoneActivity_ViewBinding binding;
    final VerifyNewPhoneActivity activity;

    VerifyNewPhoneClickListener(VerifyNewPhoneActivity_ViewBinding binding, VerifyNewPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
