/*
 * Toggles voice recording on each tap of RecordingActivity's button, with activity.firstTime as
 * the state flag. When it is true the tap starts the scroll runnable and recording. When it is
 * false the tap resets lastTime and the button label, then stops recording.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;

class RecordingToggleListener implements View.OnClickListener {
    final RecordingActivity activity;

    RecordingToggleListener(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.firstTime) {
            activity.firstTime = false;
            // run is called directly on the click thread rather than posted to a handler.
            activity.scrollRunnable.run();
            activity.voiceRecorder.startRecording();
        } else {
            activity.firstTime = true;
            activity.lastTime = 0L;
            activity.btnSelfStudyRanking.setText(R.string.kai_shi_lou_yin);
            // The stop result goes to a VoiceRecordListener built with this listener.
            activity.voiceRecorder.stopRecording(new VoiceRecordListener(this));
        }
    }
}
