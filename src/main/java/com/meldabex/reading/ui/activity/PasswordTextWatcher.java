/*
 * Keeps the clearPass button in step with the password text as it is edited. The button is visible
 * when the text is non-empty and gone when the text is cleared.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {

    final LoginActivity activity;

    PasswordTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check reads the field again instead of using the Editable passed in. It rests on
        // whether the text equals "", so a single space still shows the button.
        if (null != activity.mPassword.getText().toString()
                && !activity.mPassword.getText().toString().equals("")) {
            activity.clearPass.setVisibility(View.VISIBLE);
        } else {
            activity.clearPass.setVisibility(View.GONE);
        }
    }
}
