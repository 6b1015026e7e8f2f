/*
 * Plays voice clips for the list screens, which bind to it and get the service through PlayBinder.
 * play always tears down the previous MediaPlayer via stop, then prepares the new one
 * asynchronously. Only when preparation ends does the clip start, the icon begin blinking and the
 * state listener hear true. Every stop, whether called directly, at completion or on destroy,
 * releases the player, clears the icon and notifies both stop listeners. The static isPlaying flag
 * is shared by all instances.
 */
package com.meldabex.reading.voiceutils.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Bound service that plays one voice clip at a time (a file path or a URL). The voice icon of the
 * playing row blinks while it plays; the list adapters are told when playback stops.
 */
public class PlayService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * True while a clip is playing.
     */
    public static boolean isPlaying;

    private final IBinder binder = new PlayBinder();
    private MediaPlayer player;
    private ImageView voiceView;
    /**
     * Only one listener of each kind is kept; a later setAdapter or setPlayListener call replaces
     * the earlier one.
     */
    private PlaybackListener playbackListener;
    private OnPlayStopListener playStopListener;
    private PlayStateListener playStateListener;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * Told when playback stops, so the list forgets its playing row.
     */
    public interface OnPlayStopListener {
        void onPlayStop();
    }

    /**
     * Told when playback stops, so the list forgets its playing row.
     */
    public interface PlaybackListener {
        void resetPlayingPosition();
    }

    /**
     * Told whether a clip started playing.
     */
    public interface PlayStateListener {
        void onStateChanged(boolean isSuccess);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The two overloads differ only in listener type, so passing an object that implements both
     * interfaces is ambiguous without a cast.
     */
    public void setAdapter(PlaybackListener adapter) {
        playbackListener = adapter;
    }

    public void setAdapter(OnPlayStopListener adapter) {
        playStopListener = adapter;
    }

    public void setPlayListener(PlayStateListener listener) {
        playStateListener = listener;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Stops what is playing, then plays the given file path or URL.
     */
    public void play(String path) {
        // Stopping first releases any earlier player and notifies the listeners, so the list
        // clears its old playing row before the new clip begins.
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // isPlaying turns true only here, after preparation; until then stop releases
                    // the player without calling player.stop().
                    isPlaying = true;
                    startVoiceAnimation();
                    if (playStateListener != null) {
                        playStateListener.onStateChanged(true);
                    }
                }
            });
            // Returns at once, so play does not block; the clip starts in onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource throws for a bad path or URL; stop releases the half-built player and
            // the listener hears false.
            stop();
            if (playStateListener != null) {
                playStateListener.onStateChanged(false);
            }
        }
    }

    public void stop() {
        if (player != null) {
            if (isPlaying) {
                player.stop();
            }
            player.release();
            player = null;
        }
        isPlaying = false;
        // Runs even when no player exists, so the listeners hear of a stop on every play call,
        // including when nothing was playing.
        resetVoiceView();
        if (playbackListener != null) {
            playbackListener.resetPlayingPosition();
        }
        if (playStopListener != null) {
            playStopListener.onPlayStop();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stop();
    }

    /**
     * The icon that shows playback of the clip about to be played.
     */
    public void setVoiceView(ImageView view) {
        // Clears the blink on the old icon first, so two rows set through here never blink at
        // once.
        resetVoiceView();
        voiceView = view;
    }

    public void setPlayingView(ImageView view) {
        setVoiceView(view);
    }

    public void bindVoiceView(ImageView view) {
        setVoiceView(view);
    }

    /**
     * A recycled row that shows the playing clip again takes over the blinking icon.
     */
    public void rebindVoiceView(ImageView view) {
        // Unlike setVoiceView, the previous icon keeps any animation it had.
        voiceView = view;
        if (isPlaying) {
            startVoiceAnimation();
        }
    }

    public void resetVoiceView() {
        if (voiceView != null) {
            voiceView.clearAnimation();
        }
    }

    private void startVoiceAnimation() {
        if (voiceView != null) {
            // Fades between full and 30% opacity every 500 ms, reversing forever until
            // clearAnimation.
            Animation blink = new AlphaAnimation(1f, 0.3f);
            blink.setDuration(500);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            voiceView.startAnimation(blink);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and clears the icon before the service goes away.
        stop();
        super.onDestroy();
    }
}
