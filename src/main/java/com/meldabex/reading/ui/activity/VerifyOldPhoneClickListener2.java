/*
 * Second debouncing listener for VerifyOldPhoneActivity; it sends its view to the same onClick
 * method, which tells the two clicks apart by the view passed in.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyOldPhoneClickListener2 extends DebouncingOnClickListener {
    final VerifyOldPhoneActivity_ViewBinding binding;
    final VerifyOldPhoneActivity activity;

    VerifyOldPhoneClickListener2(VerifyOldPhoneActivity_ViewBinding binding, VerifyOldPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
