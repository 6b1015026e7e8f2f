/*
 * Another BindWechatActivity click bridge: quick repeated taps are dropped by
 * DebouncingOnClickListener, and the rest go to the activity's onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatViewClickListener extends DebouncingOnClickListener {
    final BindWechatActivity_ViewBinding binding;
    final BindWechatActivity activity;

    BindWechatViewClickListener(BindWechatActivity_ViewBinding binding, BindWechatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity dispatches on the view argument, so this listener carries no logic of its
        // own.
        activity.onClick(view);
    }
}
