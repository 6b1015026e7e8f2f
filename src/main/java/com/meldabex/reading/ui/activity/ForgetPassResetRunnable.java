/*
 * Restores the forget-password get-code button after a countdown, resetting its label to the plain
 * get_phone_code text with no seconds suffix and enabling it again.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class ForgetPassResetRunnable implements Runnable {
    final ForgetPassCountdownThread state;

    ForgetPassResetRunnable(ForgetPassCountdownThread state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.activity.textGetCode.setText(state.activity.getResources().getString(R.string.get_phone_code));
        state.activity.textGetCode.setEnabled(true);
    }
}
