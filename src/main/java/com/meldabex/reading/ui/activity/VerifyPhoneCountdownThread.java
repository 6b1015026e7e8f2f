/*
 * Drives the resend countdown of VerifyOldPhoneActivity on a background thread. It posts a
 * VerifyPhoneTickRunnable each second while canResend holds. It then restores 60 seconds and
 * canResend, and re-enables the button through VerifyPhoneEnableRunnable.
 */
package com.meldabex.reading.ui.activity;

class VerifyPhoneCountdownThread extends Thread {
   final VerifyOldPhoneActivity activity;

   VerifyPhoneCountdownThread(VerifyOldPhoneActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      super.run();
      if(this.activity.canResend) {
         // Count down once per second, updating the button on the UI thread.
         while(this.activity.countdownSeconds > 0) {
            VerifyOldPhoneActivity current = this.activity;
            // Decrementing before posting means a start of 60 shows 59 first and 0 last, about 60
            // seconds in all, before the reset.
            current.countdownSeconds -= 1;
            if(this.activity == null) {
               break;
            }

            this.activity.runOnUiThread(new VerifyPhoneTickRunnable(this));

            try {
               Thread.sleep(1000L);
            } catch (InterruptedException e) {
               throw new RuntimeException(e);
            }
         }

         this.activity.canResend = false;
      }

      this.activity.countdownSeconds = 60;
      this.activity.canResend = true;
      this.activity.runOnUiThread(new VerifyPhoneEnableRunnable(this));
   }
}
