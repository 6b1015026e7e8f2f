/*
 * Confirm-button handler of the reservation cancellation dialog built by
 * CancelAppointmentListener.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmCancelAppointmentListener implements View.OnClickListener {
    final CancelAppointmentListener listener;
    final CustomDialog dialog;

    ConfirmCancelAppointmentListener(CancelAppointmentListener listener2, CustomDialog dialog) {
        this.listener = listener2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog first, then asks the MainInfoAdapter to cancel, using the item and row
        // position that the listener captured.
        this.dialog.dismiss();
        this.listener.presenter.cancelBorrow(this.listener.mainInfo, this.listener.position);
    }
}
