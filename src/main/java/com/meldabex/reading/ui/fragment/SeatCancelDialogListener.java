/*
 * Click handler for the cancel dialog: it closes the dialog and passes the RequestSeatAppointment
 * captured at construction to releaseSeat.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class SeatCancelDialogListener implements View.OnClickListener {
    SeatHomeFragment fragment;
    CustomDialog dialog;
    RequestSeatAppointment seatAppointment;
    SeatCancelDialogListener(SeatHomeFragment fragment, CustomDialog dialog, RequestSeatAppointment seatAppointment) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.seatAppointment = seatAppointment;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Uses the appointment given at construction, so the call targets the appointment the
        // dialog was built for.
        fragment.releaseSeat(seatAppointment);
    }
}
