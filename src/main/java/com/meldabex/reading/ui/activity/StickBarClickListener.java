/*
 * Click listener for the StickBarActivity binding: ButterKnife's DebouncingOnClickListener filters
 * rapid repeat clicks and calls doClick, which hands the view to the activity's onViewClicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickBarClickListener extends DebouncingOnClickListener {
    final StickBarActivity_ViewBinding binding;
    final StickBarActivity target;

    StickBarClickListener(StickBarActivity_ViewBinding stickbaractivitybinding, StickBarActivity stickbaractivity) {
        this.binding = stickbaractivitybinding;
        target = stickbaractivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
