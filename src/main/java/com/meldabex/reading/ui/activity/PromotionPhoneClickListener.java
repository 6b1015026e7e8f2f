/*
 * Sends debounced clicks on a view bound for ChangePromotionPhoneActivity to the activity's
 * onClick with the clicked view. ButterKnife's base class drops rapid repeat clicks first.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionPhoneClickListener extends DebouncingOnClickListener {
   final ChangePromotionPhoneActivity_ViewBinding binding;
   final ChangePromotionPhoneActivity activity;

   PromotionPhoneClickListener(ChangePromotionPhoneActivity_ViewBinding binding, ChangePromotionPhoneActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
