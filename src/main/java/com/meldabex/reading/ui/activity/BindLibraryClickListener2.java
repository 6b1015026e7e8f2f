/*
 * Relays clicks on views bound by BindLibraryActivity_ViewBinding to BindLibraryActivity.onClick
 * with the clicked view. The ButterKnife base class filters rapid repeat clicks first.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindLibraryClickListener2 extends DebouncingOnClickListener {
    final BindLibraryActivity_ViewBinding binding;
    final BindLibraryActivity activity;

    BindLibraryClickListener2(BindLibraryActivity_ViewBinding binding, BindLibraryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
