/*
 * ButterKnife click listener for a RoomHomeFragment view. DebouncingOnClickListener drops repeated
 * clicks before doClick, which passes the clicked view to onViewClicked.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomHomeClickAction extends DebouncingOnClickListener {

    final RoomHomeFragment_ViewBinding binding;
    final RoomHomeFragment fragment;

    RoomHomeClickAction(RoomHomeFragment_ViewBinding roomHomeFragment_ViewBinding, RoomHomeFragment roomHomeFragment) {
        binding = roomHomeFragment_ViewBinding;
        fragment = roomHomeFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onViewClicked tells views apart by the view passed in.
        fragment.onViewClicked(view);
    }

}
