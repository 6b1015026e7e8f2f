/*
 * Confirm-button handler created by BookingDialogClickListener: it closes the dialog, then calls
 * the owning adapter's cancelBorrow with the owner's item and list position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmDialogClickListener implements View.OnClickListener {
    final BookingDialogClickListener owner;
    final CustomDialog dialog;

    ConfirmDialogClickListener(BookingDialogClickListener owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.adapter.cancelBorrow(owner.info, owner.position);
    }
}
