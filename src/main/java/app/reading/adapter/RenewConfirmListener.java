/*
 * Confirm-button handler for the renew dialog. It closes the dialog, then calls
 * OnBorrowAdapter.renew with the BorrowInfo captured by RenewClickListener.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * 当前借阅
 */

class RenewConfirmListener implements View.OnClickListener {
    final RenewClickListener owner;
    final CustomDialog dialog;

    RenewConfirmListener(RenewClickListener owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.renew(owner.borrowInfo);
    }
}
