/*
 * Click listener that dismisses a custom dialog, shows the fragment's loading indicator and
 * requests mod info for today's appointment key id, sent as text by concatenating it onto an empty
 * string. The fragment's todayAppointment must be set before a click. The reply goes to a
 * ModInfoDialogCallback that gets this listener, so it can reach the fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelBookingClickListener implements View.OnClickListener {
    final SeatHomeFragment fragment;
    final CustomDialog customDialog;

    CancelBookingClickListener(SeatHomeFragment fragment, CustomDialog customDialog) {
        this.fragment = fragment;
        this.customDialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        this.customDialog.dismiss();
        this.fragment.showLoadDialog();
        (new ApiClient(this.fragment.getActivity())).getModInfo("" + this.fragment.todayAppointment.getKeyid(), new ModInfoDialogCallback(this));
    }
}
