/*
 * Runs when the transfer dialog is confirmed. It closes the dialog, shows the loading dialog and
 * starts BorrowClient.transferBook with the given type and params, and SubtenancyCallback receives
 * the reply. The returned request is stored in the activity's request field.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;

import java.util.Map;

class SubtenancyConfirmListener implements View.OnClickListener {
    final SubtenancyActivity activity;
    final CustomDialog dialog;
    final String type;
    final Map params;

    SubtenancyConfirmListener(SubtenancyActivity activity, CustomDialog dialog, String type, Map params) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showLoadDialog();
        BorrowClient borrowClient = new BorrowClient(activity);
        // params must hold String values under userId, bookId and libraryId. userId and libraryId
        // must parse as longs, or parseLong throws before any request is sent.
        activity.request = borrowClient.transferBook(type, Long.parseLong((String) params.get("userId")), (String) params.get("bookId"), Long.parseLong((String) params.get("libraryId")), new SubtenancyCallback(this));
    }
}
