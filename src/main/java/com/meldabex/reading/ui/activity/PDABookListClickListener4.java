/*
 * Debounced click listener that hands every click on its view to
 * PDABookListActivity.onViewClicked; the binding it stores is not used here.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PDABookListClickListener4 extends DebouncingOnClickListener {
    final PDABookListActivity_ViewBinding binding;
    final PDABookListActivity activity;

    PDABookListClickListener4(PDABookListActivity_ViewBinding binding, PDABookListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
