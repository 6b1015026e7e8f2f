/*
 * Confirm handler for the cancel dialog opened by MainInfoCancelClickListener. It closes the
 * dialog, reads the id of that listener's MainInfo and calls the owner's withdrawBook with the id
 * and the row position captured when the row was bound.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelMainInfoConfirmListener implements View.OnClickListener{
    final CustomDialog dialog;
    final MainInfoCancelClickListener parent;

    CancelMainInfoConfirmListener(MainInfoCancelClickListener parent, CustomDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        long id = parent.info.getId();
        parent.owner.withdrawBook(id, parent.position);
    }
}
