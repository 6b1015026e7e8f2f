/*
 * Shows the clearPass button only while the password field has focus and holds at least one
 * character. Losing focus or an empty field hides the button with GONE.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {


    final LoginActivity activity;

    PasswordFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && activity.mPassword.getText().toString().length() >= 1) {
            activity.clearPass.setVisibility(View.VISIBLE);
        } else {
            activity.clearPass.setVisibility(View.GONE);
        }
    }
}
