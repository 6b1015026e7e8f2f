/*
 * Forwards a click to RoomRuleFragment.onClick through ButterKnife's DebouncingOnClickListener,
 * which drops further clicks until the current one has been handled and clicks are enabled again.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomRuleClickListener extends DebouncingOnClickListener {
    final RoomRuleFragment_ViewBinding binding;
    final RoomRuleFragment target;

    RoomRuleClickListener(RoomRuleFragment_ViewBinding roomrulefragment_viewbinding, RoomRuleFragment roomrulefragment) {
        this.binding = roomrulefragment_viewbinding;
        this.target = roomrulefragment;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
