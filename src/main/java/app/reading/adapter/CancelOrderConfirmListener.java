/*
 * Confirm-button handler for the order cancellation dialog. It closes the dialog and asks the
 * MainInfoAdapter to cancel the order.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelOrderConfirmListener implements View.OnClickListener {
    final CancelOrderListener cancelListener;
    final CustomDialog dialog;

    CancelOrderConfirmListener(CancelOrderListener cancelListener, CustomDialog dialog) {
        this.cancelListener = cancelListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the request so it does not stay open while the cancel runs.
        // The id and row position come from the CancelOrderListener that built it.
        dialog.dismiss();
        long id = this.cancelListener.order.getId();
        this.cancelListener.presenter.cancelRequest(id, this.cancelListener.position);
    }
}
