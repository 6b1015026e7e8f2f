/*
 * Shows the clear-phone button only while the phone field has focus and holds at least one
 * character. Losing focus always hides it. This complements LoginPhoneClearWatcher.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        boolean phoneHas = activity.mPhoneNumber.getText().toString().length() < 1 ? false : true;
            if (hasFocus && phoneHas) {
                activity.clearPhone.setVisibility(View.VISIBLE);
            } else {
                activity.clearPhone.setVisibility(View.GONE);
            }
    }
}
