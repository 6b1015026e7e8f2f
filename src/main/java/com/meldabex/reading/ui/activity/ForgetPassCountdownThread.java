/*
 * Runs the resend-code countdown for ForgetPassActivity on a background thread. While
 * codeRequestable is set, it lowers countdownSeconds once a second and posts a tick to the UI
 * thread. It then resets the counter to 60 and posts a reset runnable. Setting countdownSeconds to
 * 0 elsewhere ends the loop early.
 */
package com.meldabex.reading.ui.activity;

class ForgetPassCountdownThread extends Thread {
    final ForgetPassActivity activity;

    ForgetPassCountdownThread(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        if (activity.codeRequestable) {
            while (activity.countdownSeconds > 0) {
                activity.countdownSeconds--;
                if (activity == null) {
                    break;
                }
                activity.runOnUiThread(new CountdownTickRunnable(this));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            activity.codeRequestable = false;
        }
        activity.countdownSeconds = 60;
        activity.codeRequestable = true;
        activity.runOnUiThread(new ForgetPassResetRunnable(this));
    }
}
