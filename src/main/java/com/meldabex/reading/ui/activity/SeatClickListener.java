/*
 * Forwards each click on a bound view to SeatActivity.onClick; the debouncing base class ignores
 * rapid repeat clicks, so a quick burst runs doClick once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatClickListener extends DebouncingOnClickListener {
    final SeatActivity_ViewBinding binding;
    final SeatActivity activity;

    SeatClickListener(SeatActivity_ViewBinding binding, SeatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
