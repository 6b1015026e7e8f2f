/*
 * Updates the forget-password get-code button during a countdown: the label becomes the
 * get_phone_code text followed by the seconds in parentheses, so 42 gives the label plus "(42)",
 * and the button is disabled.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class CountdownTickRunnable implements Runnable {
    final ForgetPassCountdownThread state;

    CountdownTickRunnable(ForgetPassCountdownThread state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.activity.textGetCode.setText(state.activity.getResources().getString(R.string.get_phone_code) + "" +
                "(" + state.activity.countdownSeconds + ")");
        state.activity.textGetCode.setEnabled(false);
    }
}
