/*
 * Posted by VerifyPhoneCountdownThread once the countdown ends. On the UI thread it puts the
 * get-phone-code label back on the button and enables it again.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class VerifyPhoneEnableRunnable implements Runnable {
   final VerifyPhoneCountdownThread thread;

   VerifyPhoneEnableRunnable(VerifyPhoneCountdownThread countdownThread) {
      this.thread = countdownThread;
   }

   @Override
   public void run() {
      this.thread.activity.getPhoneCode.setText(this.thread.activity.getResources().getString(R.string.get_phone_code));
      this.thread.activity.getPhoneCode.setEnabled(true);
   }
}
