/*
 * Click handler for an item in MainActivity's result dialog: it closes the dialog, then asks the
 * activity to open app settings for the item's position.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class DialogItemClickListener implements View.OnClickListener {
    final MainActivity activity;
    /**
     * Position of the clicked item, passed unchanged to openAppSettings.
     */
    final int position;

    DialogItemClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
        activity.openAppSettings(position);
    }
}
