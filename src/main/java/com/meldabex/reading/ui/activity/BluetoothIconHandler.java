/*
 * Switches the Bluetooth icon of GuessLikeActivity from messages posted to this handler: what 1
 * shows the closed icon, what 2 the open icon, and any other value leaves the icon unchanged.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.meldabex.reading.R;

class BluetoothIconHandler extends Handler {
   final GuessLikeActivity activity;

   BluetoothIconHandler(GuessLikeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message message) {
      super.handleMessage(message);
      int what = message.what;
      if(what != 1) {
         if(what != 2) {
            return;
         }

         this.activity.ivBluetooth.setImageResource(R.drawable.bluetooth_open);
      } else {
         this.activity.ivBluetooth.setImageResource(R.drawable.bluetooth_close);
      }

   }
}
