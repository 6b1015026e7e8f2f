/*
 * Confirm-button handler for a CustomDialog opened by an UnlockClickListener: it dismisses the
 * dialog first, then asks that listener's owner to cancelHold the info it carries.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class DialogConfirmListener implements android.view.View.OnClickListener {
    final UnlockClickListener unlockClickListener;
    final CustomDialog dialog;

    DialogConfirmListener(UnlockClickListener unlockclicklistener, CustomDialog customdialog) {
        unlockClickListener = unlockclicklistener;
        dialog = customdialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        unlockClickListener.owner.cancelHold(unlockClickListener.info);
    }
}
