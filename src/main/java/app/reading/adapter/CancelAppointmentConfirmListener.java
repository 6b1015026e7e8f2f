/*
 * Confirm-button handler for the dialog built by CancelAppointmentClickListener. It closes the
 * dialog, then calls MainInfoAdapter.cancelBorrow with the row info and position that listener
 * captured.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * 取消预约
 */

class CancelAppointmentConfirmListener implements View.OnClickListener {
    final CancelAppointmentClickListener owner;
    final CustomDialog dialog;

    CancelAppointmentConfirmListener(CancelAppointmentClickListener owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.cancelBorrow(owner.info, owner.position);
    }
}
