/*
 * Closes the confirmation dialog, then asks the home fragment's seat presenter to cancel the exam
 * appointment in its appointment data, with the fragment as callback.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ExamAppointmentClickListener implements View.OnClickListener {
  final StudySeatHomeFragment homeFragment;
  final CustomDialog dialog;

  ExamAppointmentClickListener(StudySeatHomeFragment homeFragment, CustomDialog dialog) {
    this.homeFragment = homeFragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Dismissal comes first, so the dialog closes even when there is no exam appointment to
    // cancel.
    dialog.dismiss();
    if (homeFragment.appointmentData.getYySeatExamAppointment() == null) {
      return;
    }
    homeFragment.seatPresenter.cancelReservation(homeFragment.appointmentData.getYySeatExamAppointment().getId()
      + "", homeFragment);
  }
}
