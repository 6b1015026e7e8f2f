package com.meldabex.reading.voiceutils.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.ImageView;

/**
 * Plays one audio clip at a time (a local file or a URL) for the guide and recording screens,
 * which bind to it and reach it through PlayServiceManager. The row icon of the clip that plays is
 * marked as playing until playback ends.
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * True while a clip is playing (or being prepared to play).
     */
    public static boolean isPlaying = false;

    /**
     * Told when playback stops, so a list can forget its playing row.
     */
    public interface OnPlayStopListener {
        void onPlayStop();
    }

    /**
     * Told when playback stops, so a list can forget its playing position.
     */
    public interface PlaybackListener {
        void resetPlayingPosition();
    }

    /**
     * Told once whether the next clip started playing.
     */
    public interface PlayStateListener {
        void onStateChanged(boolean isSuccess);
    }

    /**
     * Handed to the screens that bind to this service.
     */
    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    private final PlayBinder binder = new PlayBinder();
    private MediaPlayer player;
    private String playingPath;
    private ImageView voiceView;
    private OnPlayStopListener stopListener;
    private PlaybackListener playbackListener;
    private PlayStateListener playListener;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setAdapter(OnPlayStopListener listener) {
        this.stopListener = listener;
    }

    public void setAdapter(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    /**
     * The listener is told about the next clip that starts, then dropped.
     */
    public void setPlayListener(PlayStateListener listener) {
        this.playListener = listener;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Plays the clip; the clip that is playing is stopped first. Asking for the clip that is
     * playing stops it.
     */
    public void play(String path) {
        boolean same = isPlaying && path != null && path.equals(playingPath);
        ImageView view = voiceView;
        stop();
        if (same) {
            return;
        }
        voiceView = view;
        playingPath = path;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(path);
            isPlaying = true;
            startVoiceAnimation();
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("PlayService", "cannot play " + path, e);
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Stops the clip that is playing, if any, and clears the playing icon.
     */
    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            player.release();
            player = null;
        }
        boolean wasPlaying = isPlaying;
        isPlaying = false;
        playingPath = null;
        resetVoiceView();
        voiceView = null;
        if (wasPlaying) {
            if (stopListener != null) {
                stopListener.onPlayStop();
            }
            if (playbackListener != null) {
                playbackListener.resetPlayingPosition();
            }
        }
    }

    /**
     * The icon of the row whose clip is played next (or is playing).
     */
    public void bindVoiceView(ImageView view) {
        if (voiceView != null && voiceView != view) {
            stopVoiceAnimation(voiceView);
        }
        voiceView = view;
        if (isPlaying) {
            startVoiceAnimation();
        }
    }

    /**
     * A recycled row now shows the clip that is playing: its icon becomes the playing icon.
     */
    public void rebindVoiceView(ImageView view) {
        bindVoiceView(view);
    }

    public void setVoiceView(ImageView view) {
        bindVoiceView(view);
    }

    public void setPlayingView(ImageView view) {
        bindVoiceView(view);
    }

    /**
     * Clears the playing mark from the icon; playback goes on.
     */
    public void resetVoiceView() {
        if (voiceView != null) {
            stopVoiceAnimation(voiceView);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        PlayStateListener listener = playListener;
        playListener = null;
        if (listener != null) {
            listener.onStateChanged(true);
        }
    }

    /**
     * Playback reached its end (or is ended by a caller with null).
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        stop();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        PlayStateListener listener = playListener;
        playListener = null;
        stop();
        if (listener != null) {
            listener.onStateChanged(false);
        }
        return true;
    }

    private void startVoiceAnimation() {
        if (voiceView == null) {
            return;
        }
        voiceView.setSelected(true);
        Drawable drawable = voiceView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void stopVoiceAnimation(ImageView view) {
        view.setSelected(false);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            ((AnimationDrawable) drawable).selectDrawable(0);
        }
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
