/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * RoomHomeFragment.onViewClicked. It holds the binding alongside the fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomHomeClickHandler extends DebouncingOnClickListener {

    final RoomHomeFragment_ViewBinding binding;
    final RoomHomeFragment fragment;

    RoomHomeClickHandler(RoomHomeFragment_ViewBinding roomHomeFragment_ViewBinding, RoomHomeFragment roomHomeFragment) {
        binding = roomHomeFragment_ViewBinding;
        fragment = roomHomeFragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onViewClicked can branch on its id.
        fragment.onViewClicked(view);
    }

}
