/*
 * Redraws the phone-code button as a countdown label and keeps it disabled.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class CountdownRunnable implements Runnable {
    final PhoneCodeCountdownThread owner;

    CountdownRunnable(PhoneCodeCountdownThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The label joins R.string.dao_ji_shi, the activity's countdownSeconds and R.string.miao;
        // with 42 seconds left, the number 42 sits between the two strings.
        owner.activity.getPhoneCode.setText(owner.activity.getString(R.string.dao_ji_shi) + owner.activity.countdownSeconds
                + owner.activity.getString(R.string.miao));
        owner.activity.getPhoneCode.setEnabled(false);
    }
}
