/*
 * Confirm-button handler for the dialog built by RemoveAppointmentClickListener. It closes the
 * dialog, then calls MainInfoAdapter.extendLoan with that listener's captured row info and
 * position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * 取消预约
 */

class CancelReservationConfirmListener implements View.OnClickListener {
    final RemoveAppointmentClickListener owner;
    final CustomDialog dialog;

    CancelReservationConfirmListener(RemoveAppointmentClickListener owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.extendLoan(owner.info, owner.position);
    }
}
