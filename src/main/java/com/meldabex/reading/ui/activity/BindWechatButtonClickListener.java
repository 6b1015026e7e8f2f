/*
 * Forwards debounced clicks from a view bound by BindWechatActivity_ViewBinding to
 * BindWechatActivity.onClick; the parent class filters rapid repeat taps first.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatButtonClickListener extends DebouncingOnClickListener {
    final BindWechatActivity_ViewBinding binding;
    final BindWechatActivity activity;

    BindWechatButtonClickListener(BindWechatActivity_ViewBinding binding, BindWechatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Which action runs depends on the view the activity receives.
        activity.onClick(view);
    }
}
