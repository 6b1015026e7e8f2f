/*
 * Holds the view binding and the ranking activity, and forwards each click that passes
 * ButterKnife's debounce to the activity's onViewClicked with the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfStudyRankingClickListener extends DebouncingOnClickListener {
  final SelfStudyRankingActivity_ViewBinding binding;
  final SelfStudyRankingActivity rankingActivity;

  SelfStudyRankingClickListener(SelfStudyRankingActivity_ViewBinding binding,
      SelfStudyRankingActivity activity) {
    this.binding = binding;
    rankingActivity = activity;
  }

  @Override
  public void doClick(View view) {
    rankingActivity.onViewClicked(view);
  }
}
