/*
 * Confirm handler of the cancel-delivery dialog: it closes the dialog, then calls
 * MainInfoAdapter.cancelSend with the entry id as a long and the row position captured when the
 * listener was made.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmCancelListener implements View.OnClickListener {
    final CancelDeliveryListener owner;
    final CustomDialog dialog;

    ConfirmCancelListener(CancelDeliveryListener owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.cancelSend(owner.info.getId().longValue(), owner.position);
    }
}
