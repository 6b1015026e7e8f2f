/*
 * Confirm action of a transfer dialog. It closes the dialog, shows the loading dialog and sends a
 * transferBook request for the given action, with ResultMessageCallback taking the reply. The
 * returned request is kept in the activity's request field.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;

import java.util.Map;

class MainDialogClickListener2 implements View.OnClickListener {
    final MainActivity activity;
    final CustomDialog dialog;
    final String action;
    final Map params;
    MainDialogClickListener2(MainActivity activity, CustomDialog dialog, String action, Map params){
        this.activity=activity;
        this.dialog=dialog;
        this.action=action;
        this.params=params;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showLoadDialog();
        BorrowClient borrowClient = new BorrowClient(activity);
        // params must hold userId and libraryId as numeric strings and bookId as a string: a
        // missing or non-numeric id makes Long.parseLong throw, and a non-String value fails the
        // cast.
        activity.request = borrowClient.transferBook(action, Long.parseLong((String) params.get("userId")), (String) params.get("bookId"), Long.parseLong((String) params.get("libraryId")),
                new ResultMessageCallback(this));
    }
}
