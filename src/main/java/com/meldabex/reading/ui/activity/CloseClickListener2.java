/*
 * Closes the activity held by the given LogoutCallback when the bound view is clicked, ending that
 * screen.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
  final LogoutCallback owner;

  CloseClickListener2(LogoutCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.activity.finish();
  }
}
