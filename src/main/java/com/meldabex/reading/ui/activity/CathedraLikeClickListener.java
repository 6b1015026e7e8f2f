/*
 * Confirms cancelling a lecture appointment: closes the confirm dialog, shows loading and sends
 * the cancel request for the activity's current lecture.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

// 取消讲座预约点击监听
class CathedraLikeClickListener implements View.OnClickListener {
    final LikeCathedraActivity activity;
    final CustomDialog dialog;

    CathedraLikeClickListener(LikeCathedraActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showLoadDialog();
        LectureApi lectureApi = new LectureApi(activity);
        // The callback receives this listener, giving it access to the activity and dialog held
        // here.
        lectureApi.cancelLectureAppointment(activity.lectureInfo.getKeyid(), new CancelBookingCallback(CathedraLikeClickListener.this));
    }
}
