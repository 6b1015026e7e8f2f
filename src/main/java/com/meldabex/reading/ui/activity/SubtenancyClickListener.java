/*
 * Butter Knife click adapter for the subtenancy screen: each debounced click on a bound view is
 * passed, with that view, to SubtenancyActivity.onClick, which decides what the click does.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubtenancyClickListener extends DebouncingOnClickListener {
    final SubtenancyActivity_ViewBinding binding;
    final SubtenancyActivity target;

    SubtenancyClickListener(SubtenancyActivity_ViewBinding subtenancyActivity_ViewBinding, SubtenancyActivity subtenancyActivity) {
        this.binding = subtenancyActivity_ViewBinding;
        this.target = subtenancyActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}
