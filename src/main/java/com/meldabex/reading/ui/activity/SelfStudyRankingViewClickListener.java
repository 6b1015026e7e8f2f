/*
 * Debounced click handler with the same forwarding as SelfStudyRankingClickListener2. Each clicked
 * view goes to SelfStudyRankingActivity.onViewClicked, so both listeners end in one method.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfStudyRankingViewClickListener extends DebouncingOnClickListener {

    final SelfStudyRankingActivity_ViewBinding binding;
    final SelfStudyRankingActivity activity;

    SelfStudyRankingViewClickListener(SelfStudyRankingActivity_ViewBinding binding, SelfStudyRankingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
