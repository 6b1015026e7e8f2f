/*
 * Forwards a click from HomePromotionActivity's bound views to the activity's onClick, and the
 * debouncing base class drops taps that come in quick succession.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePromotionClickListener extends DebouncingOnClickListener {
  final HomePromotionActivity_ViewBinding binding;
  final HomePromotionActivity activity;

  HomePromotionClickListener(HomePromotionActivity_ViewBinding binding, HomePromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
