/*
 * Supplies a TextWatcher that shows how many of 255 characters are left in the given hint view.
 */
package com.meldabex.reading.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;

public class Watcher {

    public TextView tvHint;

    public Watcher(TextView tvHint) {
        this.tvHint = tvHint;
    }

    public TextWatcher hint() {
        return new TextWatcher() {
            private CharSequence temp;

            @Override
            public void afterTextChanged(Editable s) {
                // Relies on beforeTextChanged having stored temp first; its length is subtracted
                // from 255, e.g. a length of 10 shows 245 between the two resource strings.
                int blance = 255 - temp.length();
                tvHint.setText(MainApplication.getInstance().getString(R.string.hai_ke_yi_shu_ru) + blance + MainApplication.getInstance().getString(R.string.get_zi));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        };
    }
}
