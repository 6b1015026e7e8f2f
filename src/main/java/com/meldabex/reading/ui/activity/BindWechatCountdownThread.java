/*
 * Background thread that counts down the verification code using the activity's shared
 * countdownSeconds and countdownEnabled fields. While the countdown is enabled, it decrements once
 * per second and posts a tick task to the UI thread each time. Afterwards it sets the count back
 * to 60, re-enables the countdown and posts a finish task.
 */
package com.meldabex.reading.ui.activity;

/**
 * 验证码倒计时
 */
class BindWechatCountdownThread extends Thread {

    final BindWechatActivity activity;

    BindWechatCountdownThread(BindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // If the countdown is disabled on entry, the loop is skipped and the reset below runs at
        // once.
        if (activity.countdownEnabled) {
            while (activity.countdownSeconds > 0) {
                activity.countdownSeconds--;
                if (activity == null) {
                    break;
                }
                activity.runOnUiThread(new CodeCountdownTick(this));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is rethrown unchecked. This ends the thread without the reset
                    // to 60 and without the finish task.
                    throw new RuntimeException(e);
                }
            }
            activity.countdownEnabled = false;
        }
        activity.countdownSeconds = 60;
        activity.countdownEnabled = true;
        activity.runOnUiThread(new CodeCountdownFinish(this));
    }
}
