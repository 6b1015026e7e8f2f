/*
 * Forwards the privacy dialog's dismissal to the welcome screen by asking WelcomeActivity to
 * schedule its jump.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.ui.widget.PrivacyDialog;

class WelcomeDismissListener implements PrivacyDialog.DismissListener {

    final WelcomeActivity welcomeActivity;

    WelcomeDismissListener(WelcomeActivity welcomeActivity) {
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void dismissListener() {
        welcomeActivity.scheduleJump();
    }
}
