/*
 * Links a confirm dialog to a BespeakCancelClick. On confirm it reads the order and row position
 * from that owner and passes them to the owner's adapter.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * Confirm button of the cancel-reservation dialog: closes the dialog, then cancels the reservation
 * carried by the click object.
 */
class ConfirmUnbindListener implements View.OnClickListener {
    final BespeakCancelClick owner;
    final CustomDialog dialog;

    ConfirmUnbindListener(BespeakCancelClick owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the cancel starts, so it is already gone while the
        // request runs.
        dialog.dismiss();
        owner.adapter.cancelBespeak(owner.orderInfo, owner.position);
    }
}
