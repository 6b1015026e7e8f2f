/*
 * Another debounced listener for ChangePromotionPhoneActivity. It hands the clicked view to the
 * same onClick, so a single handler serves both bound views.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionPhoneSecondClickListener extends DebouncingOnClickListener {
   final ChangePromotionPhoneActivity_ViewBinding binding;
   final ChangePromotionPhoneActivity activity;

   PromotionPhoneSecondClickListener(ChangePromotionPhoneActivity_ViewBinding binding, ChangePromotionPhoneActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
