/*
 * Routes a debounced click to BindLibraryActivity.onClick, which receives the clicked view and so
 * must branch on it; the ButterKnife base class ignores clicks arriving before the previous one
 * finishes.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindLibraryClickListener extends DebouncingOnClickListener {
    final BindLibraryActivity_ViewBinding binding;
    final BindLibraryActivity activity;

    BindLibraryClickListener(BindLibraryActivity_ViewBinding binding, BindLibraryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
