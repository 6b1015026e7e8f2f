/*
 * Shows the remaining seconds on the get-code button and keeps it disabled; as it touches views it
 * must run on the UI thread.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

// 获取验证码控件倒计时任务
class CodeCountdownRunnable implements Runnable {
    final RegisterCountdownThread countdown;

    CodeCountdownRunnable(RegisterCountdownThread countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        // E.g. countdownSeconds of 42 shows the get_phone_code text followed by "(42)".
        countdown.activity.textGetCode.setText(countdown.activity.getResources().getString(R.string.get_phone_code)
                + "(" + countdown.activity.countdownSeconds + ")");
        countdown.activity.textGetCode.setEnabled(false);
    }
}
