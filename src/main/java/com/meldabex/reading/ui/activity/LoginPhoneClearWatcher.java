/*
 * Keeps LoginActivity's clear-phone button in step with the phone field, hiding it when the field
 * is empty and showing it otherwise.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneClearWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneClearWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check reads mPhoneNumber rather than s, so it reflects the field's current text.
        // Only afterTextChanged acts; the other callbacks are empty.
        if (activity.mPhoneNumber.getText().toString() == null || activity.mPhoneNumber.getText().toString().equals("")) {
            activity.clearPhone.setVisibility(View.GONE);
        } else {
            activity.clearPhone.setVisibility(View.VISIBLE);
        }
    }
}
