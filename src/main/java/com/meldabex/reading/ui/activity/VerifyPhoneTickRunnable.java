/*
 * Posted each second by VerifyPhoneCountdownThread. It disables the code button and shows the
 * prefix string, the current countdownSeconds and the suffix string, with the count read when the
 * runnable runs on the UI thread.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class VerifyPhoneTickRunnable implements Runnable {
   final VerifyPhoneCountdownThread thread;

   VerifyPhoneTickRunnable(VerifyPhoneCountdownThread countdownThread) {
      this.thread = countdownThread;
   }

   @Override
   public void run() {
      this.thread.activity.getPhoneCode.setText(this.thread.activity.getString(R.string.dao_ji_shi) + this.thread.activity.countdownSeconds + this.thread.activity.getString(R.string.miao));
      this.thread.activity.getPhoneCode.setEnabled(false);
   }
}
