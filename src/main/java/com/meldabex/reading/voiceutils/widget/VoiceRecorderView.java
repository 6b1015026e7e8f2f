/*
 * Records one AMR clip at a time with MediaRecorder. startRecording discards any recorder still
 * running, names a new cache file after the current time and starts capture. stopRecording
 * measures the seconds since the start, releases the recorder and reports the file. A non-null
 * recorder field is the only sign that a recording is in progress.
 */
package com.meldabex.reading.voiceutils.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Records one voice clip from the microphone into the app's cache folder: startRecording begins,
 * stopRecording ends it and hands the file and its length in seconds to the listener.
 */
public class VoiceRecorderView extends LinearLayout {

    /**
     * Receives the finished clip.
     */
    public interface OnRecordListener {
        void onVoiceRecorded(String voiceFilePath, int seconds);
    }

    private MediaRecorder recorder;
    private String voiceFilePath;
    private long startTime;

    public VoiceRecorderView(Context context) {
        super(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startRecording() {
        // A recording still in progress is stopped and released, and its file stays in the cache
        // without being reported.
        stopRecorder();
        // The millisecond stamp gives each new file a distinct name, so earlier clips are not
        // overwritten.
        voiceFilePath = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, then the format, then the encoder, then the output
            // file before prepare; another order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFilePath);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            // Any failure, such as a missing microphone permission, releases the recorder and
            // leaves it null, so a later stopRecording reports nothing.
            stopRecorder();
        }
    }

    /**
     * Ends the recording; a clip is reported only when one was being recorded.
     */
    public void stopRecording(OnRecordListener listener) {
        if (recorder == null) {
            return;
        }
        // Whole seconds, rounded down: 2999 ms gives 2, and anything under one second gives 0.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        stopRecorder();
        if (listener != null) {
            listener.onVoiceRecorded(voiceFilePath, seconds);
        }
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop right after start throws when nothing was recorded
            }
            recorder.release();
            recorder = null;
        }
    }
}
