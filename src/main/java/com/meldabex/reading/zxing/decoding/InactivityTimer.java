/*
 * Closes the given activity once a fixed delay passes with no call to onActivity, using one
 * delayed task on a main-thread handler. The constructor starts the countdown at once, and each
 * onActivity cancels the pending task and posts it again, so at most one finish is ever waiting;
 * shutdown cancels it without posting a new one.
 */
package com.meldabex.reading.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner screen when nothing has been scanned for five minutes, so the camera is not
 * left running. Each scan restarts the count; shutdown stops it for good.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public void onActivity() {
        // Removing before posting keeps a single pending finish; without it every call would queue
        // another delayed finish.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
