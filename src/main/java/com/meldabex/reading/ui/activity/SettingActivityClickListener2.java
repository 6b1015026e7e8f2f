/*
 * Hands debounced clicks on a second view bound by SettingActivity_ViewBinding to the same
 * SettingActivity.onClick, which branches on the View.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityClickListener2 extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingActivityClickListener2(SettingActivity_ViewBinding viewBinding, SettingActivity view) {
        this.binding = viewBinding;
        this.activity = view;

    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
