/*
 * Confirm handler for the cancel-reservation dialog built by CathedraAdapter2. It closes the
 * dialog, shows the adapter's loading indicator and sends the lecture's key id to the cancel call;
 * LectureCancelCallback hides the indicator again on every outcome.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class LectureCancelConfirmListener implements View.OnClickListener{
    final CathedraAdapter2 adapter;
    final CustomDialog dialog;
    final LectureInfo lecture;

    LectureCancelConfirmListener(CathedraAdapter2 adapter, CustomDialog dialog,LectureInfo lecture) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.lecture = lecture;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        adapter.showLoading();
        LectureApi lectureApi = new LectureApi(adapter.context);
        lectureApi.cancelLectureAppointment(lecture.getKeyid(),new LectureCancelCallback(LectureCancelConfirmListener.this));
    }

}
