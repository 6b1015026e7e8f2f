/*
 * Confirms a collection removal by closing the dialog, then asking the parent listener's adapter
 * to delete by book id, bookshop id turned into a string, and list position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmDialogClickListener2 implements View.OnClickListener {
    final CancelCollectionClickListener parent;

    final CustomDialog dialog;

    ConfirmDialogClickListener2(CancelCollectionClickListener p, CustomDialog dlg) {
        parent = p;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        parent.adapter.deleteCollection(parent.collection.getBookid(), ""+ parent.collection.getBookShopId(), parent.position);
    }
}
