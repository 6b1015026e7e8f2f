/*
 * Sends debounced clicks from a second view bound by ForgetPassActivity_ViewBinding to the same
 * ForgetPassActivity.onClick, which branches on the clicked View.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPassClickListener2 extends DebouncingOnClickListener {

    final ForgetPassActivity_ViewBinding binding;
    final ForgetPassActivity activity;

    ForgetPassClickListener2(ForgetPassActivity_ViewBinding viewBinding, ForgetPassActivity forgetPassActivity) {
        this.binding = viewBinding;
        this.activity = forgetPassActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
