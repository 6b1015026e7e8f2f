/*
 * Phone-number watcher for LoginActivity built on the EditText passed in. All behavior comes from
 * PhoneTextWatcher; the override only calls the superclass.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.widget.EditText;

import com.meldabex.reading.ui.widget.PhoneTextWatcher;

class LoginPhoneTextWatcher extends PhoneTextWatcher {
    final LoginActivity activity;
    
    LoginPhoneTextWatcher(LoginActivity activity, EditText et) {
        super(et);
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }
}
