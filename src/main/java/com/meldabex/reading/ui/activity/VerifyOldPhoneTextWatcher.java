/*
 * Enables VerifyOldPhoneActivity's next button only while the code field holds at least four
 * characters, rechecking on every change. Three characters, for example, keep the button disabled.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class VerifyOldPhoneTextWatcher implements TextWatcher {
    final VerifyOldPhoneActivity activity;

    VerifyOldPhoneTextWatcher(VerifyOldPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check reads inputPhoneCode rather than s, so it measures the field's whole text.
        if (activity.inputPhoneCode.getText().toString().length() < 4) {
            activity.textNext.setEnabled(false);
        } else {
            activity.textNext.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
