/*
 * Releases the home fragment's not-known seat appointment through its seat presenter, if one
 * exists, and then closes the fragment's result dialog.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

class NotKnowAppointmentClickListener implements View.OnClickListener {
  final StudySeatHomeFragment homeFragment;

  NotKnowAppointmentClickListener(StudySeatHomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    if (homeFragment.appointmentData.getNotKnowSeatAppointment() != null) {
      homeFragment.seatPresenter.releaseSeat(homeFragment.appointmentData.getNotKnowSeatAppointment().getId(), homeFragment);
    }
    // The dialog closes whether or not a seat was released.
    homeFragment.resultDialog.dismiss();
  }
}
