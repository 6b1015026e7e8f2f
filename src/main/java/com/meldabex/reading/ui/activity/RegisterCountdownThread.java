/*
 * Counts RegisterActivity's countdownSeconds down once per second on a background thread, posting
 * a UI update each tick, then resets the counter to 60 and restores the get-code button.
 */
package com.meldabex.reading.ui.activity;

class RegisterCountdownThread extends Thread {
    final RegisterActivity activity;

    RegisterCountdownThread(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        super.run();
        // If isCounting is false the loop is skipped and only the reset below runs; starting from
        // 60, the loop posts 60 updates over about a minute.
        if (activity.isCounting) {
            //循环计数
            while (activity.countdownSeconds > 0) {
                activity.countdownSeconds--;
                if (activity == null) {
                    break;
                }
                //在ui线程更新显示
                activity.runOnUiThread(new CodeCountdownRunnable(this));
                try {
                    // An interrupt during this sleep is rethrown as a RuntimeException, ending the
                    // thread before the reset steps run.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            activity.isCounting = false;
        }
        //倒计时结束后，重置计数和状态
        activity.countdownSeconds = 60;
        activity.isCounting = true;
        //重置验证码按钮显示
        activity.runOnUiThread(new ResetCodeButtonRunnable(this));
    }
}
