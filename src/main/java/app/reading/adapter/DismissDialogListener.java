/*
 * Closes the given CustomDialog when clicked; LibraryCardAdapter uses it as the close button of
 * the card barcode dialog.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class DismissDialogListener implements View.OnClickListener {
    final LibraryCardAdapter adapter;
    final CustomDialog dialog;

    DismissDialogListener(LibraryCardAdapter adapter, CustomDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
