/*
 * Enables the next button only once the verification code field holds at least four characters,
 * checked on every text change.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneCodeInputWatcher implements TextWatcher {
    final VerifyNewPhoneActivity activity;

    PhoneCodeInputWatcher(VerifyNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s; e.g. "123" has length 3 and disables next, while "1234"
        // enables it.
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
