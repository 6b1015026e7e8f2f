/*
 * Click handler for the recording screen's submit button, which uploads the recording through
 * RecordingActivity's presenter.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.voiceutils.bean.MessageBean;

/**
 * Right button of the recording title: uploads the first recording with the typed title for the
 * selected room.
 */
class RecordingSubmitListener implements View.OnClickListener {
    final RecordingActivity activity;

    RecordingSubmitListener(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no recordings, it shows a toast and returns without a request or load dialog.
        if (activity.messageList.size() == 0) {
            ToastUtils.showToast(activity, activity.getString(R.string.recording_none));
            return;
        }
        // Only the first recording is uploaded, even when the list holds more than one.
        MessageBean message = activity.messageList.get(0);
        activity.showLoadDialog();
        // The title is trimmed first, so "  Ch1 " is sent as "Ch1". selectedRoom must be non-null
        // here, and the activity itself receives the upload result.
        activity.presenter.uploadRecording(message.path, message.second,
                activity.etRecordTitle.getText().toString().trim(), activity.selectedRoom.getId(), activity);
    }
}
