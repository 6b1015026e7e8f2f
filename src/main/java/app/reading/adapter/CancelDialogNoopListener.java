/*
 * Cancel callback for LibraryCardAdapter dialogs; it takes no action when the dialog is cancelled.
 */
package app.reading.adapter;

import com.meldabex.reading.ui.customdialog.CancelDialogListener;

class CancelDialogNoopListener implements CancelDialogListener {
    final LibraryCardAdapter presenter;
    CancelDialogNoopListener(LibraryCardAdapter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCancel() {

    }
}
