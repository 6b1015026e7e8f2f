/*
 * Dismisses the CustomDialog passed in when its view is clicked, with no other effect on the
 * fragment it also holds.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class SeatHomeDismissListenerB implements View.OnClickListener {
    final CustomDialog dialog;
    final SeatHomeFragment fragment;

    SeatHomeDismissListenerB(SeatHomeFragment seathomefragment, CustomDialog customdialog1) {
        this.fragment = seathomefragment;
        dialog = customdialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
