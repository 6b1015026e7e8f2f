package com.meldabex.reading.voiceutils.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.io.File;

import voice.playback.VoiceFileManager;

/**
 * Records one voice clip from the microphone into the voice folder of VoiceFileManager (or the app
 * files folder before that is set up). The screen shows the running length itself.
 */
public class VoiceRecorderView extends TextView {

    /**
     * Gets the saved file and its length in whole seconds when a recording is stopped.
     */
    public interface OnRecordListener {
        void onVoiceRecorded(String voiceFilePath, int seconds);
    }

    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a new recording; does nothing while one is running.
     */
    public void startRecording() {
        if (recorder != null) {
            return;
        }
        File dir = VoiceFileManager.getInstance().getVoiceDir();
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        voiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(voiceFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Log.e("VoiceRecorderView", "record failed", e);
            mediaRecorder.release();
            voiceFile = null;
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Stops the running recording and hands the file to the listener; nothing is handed over when
     * no recording was running or the recorder failed to stop.
     */
    public void stopRecording(OnRecordListener listener) {
        if (recorder == null) {
            return;
        }
        int seconds = elapsedSeconds();
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured, e.g. a stop right after the start.
            saved = false;
            if (voiceFile != null) {
                voiceFile.delete();
            }
        }
        recorder.release();
        recorder = null;
        if (saved && listener != null) {
            listener.onVoiceRecorded(voiceFile.getAbsolutePath(), seconds);
        }
    }

    private int elapsedSeconds() {
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // nothing was captured
            }
            recorder.release();
            recorder = null;
        }
        super.onDetachedFromWindow();
    }
}
