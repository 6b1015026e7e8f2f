/*
 * Acts as the confirm button of the cancel-find dialog. It closes the dialog, reads the item id at
 * the stored position through getItem, and asks FindBookAdapter.cancelFind to cancel that entry.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final CancelFindClickListener owner;
    final CustomDialog dialog;

    ConfirmDeleteClickListener(CancelFindClickListener owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        long id = owner.owner.getItem(owner.position).getId();
        owner.owner.cancelFind(id, owner.position); //列表数据中删除
    }
}
