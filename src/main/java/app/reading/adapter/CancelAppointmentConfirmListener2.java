/*
 * Runs the confirmed half of an appointment cancellation. The dialog is dismissed first, then the
 * owner adapter's cancelReservation receives the order and position that
 * CancelAppointmentClickListener2 captured.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelAppointmentConfirmListener2 implements View.OnClickListener {
    final CancelAppointmentClickListener2 clickListener;
    final CustomDialog dialog;

    CancelAppointmentConfirmListener2(CancelAppointmentClickListener2 clickListener, CustomDialog customDialog) {
        this.clickListener = clickListener;
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.clickListener.owner.cancelReservation(this.clickListener.orderInfo, this.clickListener.position);
    }
}
