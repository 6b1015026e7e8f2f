/*
 * Rewinds the MediaPlayer to position 0 each time playback completes, so the same sound can play
 * again from its start.
 */
package com.meldabex.reading.ui.activity;

import android.media.MediaPlayer;

class ScanCompletionListener implements MediaPlayer.OnCompletionListener {
   final ScanActivity activity;

   ScanCompletionListener(ScanActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      player.seekTo(0);
   }
}
