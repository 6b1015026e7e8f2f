/*
 * Cancel handler for the QR dialog. It asks the hosting screen to reload its borrow data and then
 * closes the dialog; the cast requires the adapter's context to be an OnBorrowActivity.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.activity.OnBorrowActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class DialogDismissListener implements View.OnClickListener {
    final BorrowQrClickListener parent;
    final CustomDialog dialog;

    DialogDismissListener(final BorrowQrClickListener parent, CustomDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        ((OnBorrowActivity) this.parent.adapter.context).loadData();
        dialog.dismiss();
    }
}
