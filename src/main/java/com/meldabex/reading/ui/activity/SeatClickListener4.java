/*
 * Forwards each click on a bound seat-screen view to SeatActivity.onClick, after ButterKnife's
 * DebouncingOnClickListener has dropped repeat clicks that arrive in quick succession.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatClickListener4 extends DebouncingOnClickListener {
    /**
     * Stored by the constructor but never read here; doClick uses only the activity.
     */
    final SeatActivity_ViewBinding binding;
    final SeatActivity activity;

    SeatClickListener4(SeatActivity_ViewBinding binding, SeatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
