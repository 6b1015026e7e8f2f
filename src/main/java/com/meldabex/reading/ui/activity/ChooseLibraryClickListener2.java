/*
 * Debounced click listener that forwards each accepted click to ChooseLibraryActivity.onClick.
 * DebouncingOnClickListener drops quick repeat clicks before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLibraryClickListener2 extends DebouncingOnClickListener {
    final ChooseLibraryActivity_ViewBinding viewBinding;
    final ChooseLibraryActivity activity;

    ChooseLibraryClickListener2(ChooseLibraryActivity_ViewBinding viewBinding,ChooseLibraryActivity activity){
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
