/*
 * Confirm handler for the delete-address dialog: it closes the dialog, then asks the owning
 * adapter to delete the address held by the click listener that opened it.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class AddressDeleteConfirmListener implements View.OnClickListener{
    final AddressDeleteClickListener parent;
    final CustomDialog dialog;

    AddressDeleteConfirmListener(AddressDeleteClickListener parent, CustomDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        parent.adapter.deleteAddress(parent.address);
    }
}
