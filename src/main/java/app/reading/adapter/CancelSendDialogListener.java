/*
 * On confirm, dismisses the dialog and starts the cancel request for the stored row.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelSendDialogListener implements View.OnClickListener {
    final CustomDialog dialog;

    CancelSendDialogListener(CancelSendClickListener owner, CustomDialog dialog) {

        this.owner = owner;

        this.dialog = dialog;

    }

    final CancelSendClickListener owner;

    public void onClick(View v) {

        dialog.dismiss();

        // The id is read from the adapter's current item at that position, not from the stored
        // book.
        long id = owner.adapter.getItem(owner.position).getId();

        owner.adapter.loadSendBooks(id, owner.position);

    }

}
