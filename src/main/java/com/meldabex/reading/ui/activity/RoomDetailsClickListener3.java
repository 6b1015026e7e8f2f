/*
 * Debounced click listener for RoomDetailsActivity: each click that passes the debounce is
 * forwarded, with the clicked view, to the activity's onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomDetailsClickListener3 extends DebouncingOnClickListener {
    final RoomDetailsActivity_ViewBinding binding;
    final RoomDetailsActivity activity;

    RoomDetailsClickListener3(RoomDetailsActivity_ViewBinding binding, RoomDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
