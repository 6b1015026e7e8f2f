/*
 * Butter Knife debounced click handler that passes each clicked view to
 * SelfStudyRankingActivity.onViewClicked. Repeat taps are dropped until the main thread has
 * handled the current click.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfStudyRankingClickListener2 extends DebouncingOnClickListener {

    final SelfStudyRankingActivity_ViewBinding binding;
    final SelfStudyRankingActivity activity;

    SelfStudyRankingClickListener2(SelfStudyRankingActivity_ViewBinding binding, SelfStudyRankingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
