/*
 * Debounced click listener from the seat screen's binding that passes each click to the activity's
 * onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatClickListener2 extends DebouncingOnClickListener {

    final SeatActivity_ViewBinding binding;

    final SeatActivity activity;

    SeatClickListener2(SeatActivity_ViewBinding binding, SeatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
