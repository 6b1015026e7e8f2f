/*
 * Closes the settings dialog first and then calls SettingActivity.loadWechatLogin, so the dialog
 * is gone before that call takes over the screen.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class SettingDialogClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final CustomDialog dialog;

    SettingDialogClickListener(SettingActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.loadWechatLogin();
    }
}
