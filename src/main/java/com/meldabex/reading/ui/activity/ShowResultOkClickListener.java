/*
 * Reaches the dialog through the callback's activity field, so the click closes whichever
 * resultDialog the activity holds at that moment.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

/**
 * OK button of the settings screen's WeChat verify message: closes that dialog.
 */
class ShowResultOkClickListener implements View.OnClickListener {
    final SettingVerifyCallback callback;

    ShowResultOkClickListener(SettingVerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.resultDialog.dismiss();
    }
}
