/*
 * Re-enables the new-phone get-code button and puts back its plain get_phone_code label once the
 * countdown thread has finished.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class PhoneCodeResetTask implements Runnable {
    final PhoneCodeCountdownThread thread;

    PhoneCodeResetTask(PhoneCodeCountdownThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.activity.getPhoneCode.setText(thread.activity.getResources().getString(R.string.get_phone_code));
        thread.activity.getPhoneCode.setEnabled(true);
    }
}
