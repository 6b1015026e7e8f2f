/*
 * Keeps RegisterActivity's textNextStep enabled exactly while the watched compound button is
 * checked, and disables it again when the button is unchecked.
 */
package com.meldabex.reading.ui.activity;

import android.widget.CompoundButton;

class RegisterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;

    RegisterCheckedChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.textNextStep.setEnabled(true);
        } else {
            activity.textNextStep.setEnabled(false);
        }
    }
}
