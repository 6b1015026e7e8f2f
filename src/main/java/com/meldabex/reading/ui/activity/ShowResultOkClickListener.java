package com.meldabex.reading.ui.activity;

import android.view.View;

/**
 * OK button of the verify result dialog on the settings screen: closes the dialog.
 */
class ShowResultOkClickListener implements View.OnClickListener {
    final SettingVerifyCallback holder;

    ShowResultOkClickListener(SettingVerifyCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.resultDialog.dismiss();
    }
}
