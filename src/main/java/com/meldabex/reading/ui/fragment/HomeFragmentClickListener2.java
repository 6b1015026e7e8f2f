/*
 * Debounced click listener for HomeFragment: clicks in quick succession are dropped by
 * DebouncingOnClickListener, and each one accepted is handed unchanged to the fragment's onClick.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListener2 extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeFragmentClickListener2(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
