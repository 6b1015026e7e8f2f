/*
 * When the attached dialog is dismissed, calls animateArrow with false so the screen's arrow is
 * animated back.
 */
package com.meldabex.reading.ui.activity;

import android.content.DialogInterface;

class GuessLikeDismissListener implements DialogInterface.OnDismissListener {
  final GuessLikeActivity activity;

  GuessLikeDismissListener(GuessLikeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.activity.animateArrow(false);
  }
}
