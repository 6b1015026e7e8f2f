/*
 * When PlayService reports a play-state change, asks the activity's presenter to fetch the audio
 * for the stored position and index, whatever isSuccess says, passing the activity as both of the
 * last two arguments.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.voiceutils.service.PlayService;

class VoicePlayListener implements PlayService.PlayStateListener {
    final long position;
    final int index;
    final ATGVoiceActivity activity;

    VoicePlayListener(ATGVoiceActivity activity, long position, int index) {
        this.activity = activity;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onStateChanged(boolean isSuccess) {
        activity.presenter.fetchAudioById(position, index, activity, activity);
    }
}
