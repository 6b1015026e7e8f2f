/*
 * Observes touches on a login screen view without consuming them: returning false lets the view's
 * normal touch and click handling proceed.
 */
package com.meldabex.reading.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
