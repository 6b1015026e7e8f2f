/*
 * Hands debounced clicks on a third view bound by SettingActivity_ViewBinding to
 * SettingActivity.onClick, which branches on the View passed in.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityClickListener3 extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingActivityClickListener3(SettingActivity_ViewBinding viewBinding, SettingActivity view) {
        this.binding = viewBinding;
        this.activity = view;

    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
