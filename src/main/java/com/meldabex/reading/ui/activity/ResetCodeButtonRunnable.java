/*
 * Runs on the UI thread after RegisterCountdownThread's countdown, restoring the get-code text to
 * its default string and enabling the button again.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class ResetCodeButtonRunnable implements Runnable {
    final RegisterCountdownThread holder;

    ResetCodeButtonRunnable(RegisterCountdownThread holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.textGetCode.setText(holder.activity.getResources().getString(R.string.get_phone_code));
        holder.activity.textGetCode.setEnabled(true);
    }
}
