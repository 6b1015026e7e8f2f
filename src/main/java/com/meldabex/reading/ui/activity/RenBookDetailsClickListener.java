/*
 * Forwards a click on RenBookDetailsActivity's views to the activity's onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenBookDetailsClickListener extends DebouncingOnClickListener {
    final RenBookDetailsActivity_ViewBinding binding;
    final RenBookDetailsActivity activity;

    RenBookDetailsClickListener(RenBookDetailsActivity_ViewBinding renBookDetailsActivity_ViewBinding, RenBookDetailsActivity renBookDetailsActivity) {
        this.binding = renBookDetailsActivity_ViewBinding;
        this.activity = renBookDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
