/*
 * Appends each finished voice recording to the message list of the activity reached through
 * RecordingToggleListener, then redraws that list.
 */
package com.meldabex.reading.ui.activity;

import android.util.Log;

import com.meldabex.reading.utils.TimeUtils;
import com.meldabex.reading.voiceutils.bean.MessageBean;
import com.meldabex.reading.voiceutils.widget.VoiceRecorderView;

class VoiceRecordListener implements VoiceRecorderView.OnRecordListener {
    final RecordingToggleListener holder;

    VoiceRecordListener(RecordingToggleListener recordingToggleListener) {
        holder = recordingToggleListener;
    }

    @Override
    public void onVoiceRecorded(String voiceFilePath, int seconds) {
        Log.e("voiceFilePath=", voiceFilePath + "  time = " + seconds);
        // The MessageBean carries the file path, the length in seconds, the current date from
        // TimeUtils and a msg of "image".
        MessageBean messageBean = new MessageBean();
        messageBean.path = voiceFilePath;
        messageBean.msg = "image";
        messageBean.second = seconds;
        messageBean.time = TimeUtils.getCurrentDate();
        holder.activity.messageList.add(messageBean);
        // The adapter is notified after the add so the new entry appears in the list.
        holder.activity.adapter.notifyDataSetChanged();
    }
}
