/*
 * A second debounced listener for SettingActivity. Like the first, it calls the same onClick with
 * the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSecondClickListener extends DebouncingOnClickListener {
   final SettingActivity_ViewBinding binding;
   final SettingActivity activity;

   SettingSecondClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
