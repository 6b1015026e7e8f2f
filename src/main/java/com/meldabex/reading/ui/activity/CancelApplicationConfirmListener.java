/*
 * Holds the activity and its open dialog. On a tap the dialog closes before the load dialog opens.
 * LectureApi then sends the key id of the activity's current lectureInfo.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * Confirm button of the cancel-application dialog: closes the dialog and cancels the lecture
 * application; LikeCathedraCancelCallback handles the reply.
 */
class CancelApplicationConfirmListener implements View.OnClickListener {
    final LikeCathedraActivity activity;
    final CustomDialog dialog;

    CancelApplicationConfirmListener(LikeCathedraActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showLoadDialog();
        // lectureInfo is read at tap time, not when the listener is built. It must be non-null by
        // then, or getKeyid fails.
        new LectureApi(activity).cancelLectureAppointment(activity.lectureInfo.getKeyid(), new LikeCathedraCancelCallback(activity));
    }
}
