/*
 * ButterKnife debouncing click listener for SettingPassActivity: rapid repeat clicks are dropped,
 * and each accepted click goes to the activity's own doClick with the tapped view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPassClickListener extends DebouncingOnClickListener {
    final SettingPassActivity_ViewBinding binding;
    final SettingPassActivity activity;

    SettingPassClickListener(SettingPassActivity_ViewBinding binding, SettingPassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.doClick(view);
    }
}
