/*
 * Shows the phone state indicator whenever the new phone field holds a number that PatternUtil
 * accepts, rechecking on every text change.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meldabex.reading.utils.PatternUtil;

class VerifyPhoneInputWatcher implements TextWatcher {
    final VerifyNewPhoneActivity activity;

    VerifyPhoneInputWatcher(VerifyNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (PatternUtil.isPhone(activity.inputNewPhone.getText().toString())) {
            activity.inputPhoneState.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's layout space, so nearby views do
            // not shift as validity changes.
            activity.inputPhoneState.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
