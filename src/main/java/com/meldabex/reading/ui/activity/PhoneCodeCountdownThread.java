/*
 * Counts the new-phone code resend timer down as a Thread: while canResend is true it decrements
 * countdownSeconds each second and posts a CountdownRunnable per tick. Afterwards, or at once if
 * canResend was false, it restores 60 and canResend and posts PhoneCodeResetTask.
 */
package com.meldabex.reading.ui.activity;

class PhoneCodeCountdownThread extends Thread {
    final VerifyNewPhoneActivity activity;

    PhoneCodeCountdownThread(VerifyNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        if (activity.canResend) {
            // The field is decremented before each post, so starting from 60 the loop sleeps 60
            // times, about a minute.
            while (activity.countdownSeconds > 0) {
                activity.countdownSeconds--;
                if (activity != null) {
                    activity.runOnUiThread(new CountdownRunnable(this));
                } else {
                    break;
                }
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            activity.canResend = false;
        }
        activity.countdownSeconds = 60;
        activity.canResend = true;
        activity.runOnUiThread(new PhoneCodeResetTask(this));
    }
}
