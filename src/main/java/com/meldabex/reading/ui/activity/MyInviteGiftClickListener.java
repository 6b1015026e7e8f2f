/*
 * Passes debounced clicks from a bound view to MyInviteGiftActivity.onClick, so quick repeated
 * taps are dropped before the activity receives them.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInviteGiftClickListener extends DebouncingOnClickListener {
  /**
   * Stored beside the activity; only the activity is used on click.
   */
  final MyInviteGiftActivity_ViewBinding binding;

  final MyInviteGiftActivity activity;

  MyInviteGiftClickListener(MyInviteGiftActivity_ViewBinding binding, MyInviteGiftActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
