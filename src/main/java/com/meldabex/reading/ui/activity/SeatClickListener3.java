/*
 * A Butter Knife click listener that forwards each click that passes DebouncingOnClickListener's
 * filter to SeatActivity.onClick, along with the view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatClickListener3 extends DebouncingOnClickListener {
    final SeatActivity_ViewBinding binding;
    final SeatActivity activity;
    SeatClickListener3(SeatActivity_ViewBinding seatActivity_ViewBinding, SeatActivity seatActivity) {
        super();
        binding = seatActivity_ViewBinding;
        activity = seatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
