/*
 * Runs the resend countdown of ChangePromotionPhoneActivity off the UI thread. While counting is
 * true it lowers countdownSeconds once a second and posts a tick to the UI thread. Afterwards it
 * restores 60 seconds, sets counting back to true and posts a reset.
 */
package com.meldabex.reading.ui.activity;

class PromotionPhoneCountdownThread extends Thread {
   final ChangePromotionPhoneActivity activity;

   PromotionPhoneCountdownThread(ChangePromotionPhoneActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      super.run();
      if(this.activity.counting) {
         // Count down once per second, updating the button on the UI thread.
         while(this.activity.countdownSeconds > 0) {
            ChangePromotionPhoneActivity current = this.activity;
            current.countdownSeconds -= 1;
            if(this.activity == null) {
               break;
            }

            this.activity.runOnUiThread(new CountdownTickRunnable2(this));

            try {
               Thread.sleep(1000L);
            } catch (InterruptedException e) {
               throw new RuntimeException(e);
            }
         }

         this.activity.counting = false;
      }

      // These steps run whether or not the loop ran, so a thread started with counting false only
      // performs the reset.
      this.activity.countdownSeconds = 60;
      this.activity.counting = true;
      this.activity.runOnUiThread(new CountdownResetRunnable(this));
   }
}
