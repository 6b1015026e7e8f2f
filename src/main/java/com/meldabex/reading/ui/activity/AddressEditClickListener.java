/*
 * Forwards each click it receives to the activity's submitForm, so the view it listens on triggers
 * submission of the address form.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class AddressEditClickListener implements View.OnClickListener {
  final AddressEditActivity activity;

  AddressEditClickListener(AddressEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.submitForm();
  }
}
