/*
 * Second RankActivity click bridge; the parent class filters rapid repeat taps, and the rest reach
 * OnClick with their view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankTapListener extends DebouncingOnClickListener {
    final RankActivity_ViewBinding binding;
    final RankActivity activity;

    RankTapListener(RankActivity_ViewBinding binding, RankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Dispatch is decided inside the activity.
        activity.OnClick(view);
    }
}
