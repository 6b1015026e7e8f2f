/*
 * Butter Knife click adapter for the invite screen: clicks arrive debounced, and each one is
 * passed with its view to InviteActivity.onClick, which picks the action.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener4 extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;
    final InviteActivity target;

    InviteClickListener4(InviteActivity_ViewBinding inviteActivity_ViewBinding, InviteActivity inviteActivity) {
        this.binding = inviteActivity_ViewBinding;
        this.target = inviteActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}
