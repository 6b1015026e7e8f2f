/*
 * Holds the activity and the dialog it was opened from. The reservation cancelled is the one in
 * activity.lectureInfo when the button is clicked, not when the listener was built.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * Confirm button of the cancel-reservation dialog: closes the dialog and cancels the lecture
 * reservation; CancelResultCallback handles the reply.
 */
class HotCathedraConfirmListener implements View.OnClickListener {
    final HotCathedraActivity activity;
    final CustomDialog dialog;

    HotCathedraConfirmListener(HotCathedraActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showLoadDialog();
        // CancelResultCallback receives this listener and reaches the activity through it.
        new LectureApi(activity).cancelLectureAppointment(activity.lectureInfo.getKeyid(), new CancelResultCallback(this));
    }
}
