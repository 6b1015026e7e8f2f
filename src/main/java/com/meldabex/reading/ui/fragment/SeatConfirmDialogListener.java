/*
 * Click handler for a confirm dialog. It closes its CustomDialog and then calls releaseSeat with
 * the RequestSeatAppointment captured at construction, the same call the cancel listener makes.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class SeatConfirmDialogListener implements View.OnClickListener {
    SeatHomeFragment fragment;
    CustomDialog dialog;
    RequestSeatAppointment seatAppointment;
    SeatConfirmDialogListener(SeatHomeFragment fragment, CustomDialog dialog, RequestSeatAppointment seatAppointment) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.seatAppointment = seatAppointment;
    }

    @Override
    public void onClick(View v) {
        // 关闭对话框
        dialog.dismiss();
        // 预约座位
        fragment.releaseSeat(seatAppointment);
    }
}
