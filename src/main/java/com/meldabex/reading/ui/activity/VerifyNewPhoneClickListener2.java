/*
 * Routes clicks on views bound by VerifyNewPhoneActivity_ViewBinding to
 * VerifyNewPhoneActivity.onClick with the clicked view. The ButterKnife debouncing base class
 * drops rapid repeat clicks first.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyNewPhoneClickListener2 extends DebouncingOnClickListener {
    final VerifyNewPhoneActivity_ViewBinding binding;
    final VerifyNewPhoneActivity activity;

    VerifyNewPhoneClickListener2(VerifyNewPhoneActivity_ViewBinding binding, VerifyNewPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
