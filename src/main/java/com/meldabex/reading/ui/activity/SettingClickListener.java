/*
 * Passes debounced clicks on views bound for SettingActivity to the activity's onClick, which
 * receives the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
   final SettingActivity_ViewBinding binding;
   final SettingActivity activity;

   SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
