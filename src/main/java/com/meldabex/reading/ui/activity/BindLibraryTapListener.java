/*
 * Sends a debounced tap to the same BindLibraryActivity.onClick as the other bind-library
 * listener, so the handler tells the sources apart only by the view passed in, not by the
 * listener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindLibraryTapListener extends DebouncingOnClickListener {
    final BindLibraryActivity_ViewBinding binding;
    final BindLibraryActivity activity;

    BindLibraryTapListener(BindLibraryActivity_ViewBinding binding, BindLibraryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
