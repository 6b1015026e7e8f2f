/*
 * Formats a phone number while it is typed, putting spaces after the third and seventh digits, as
 * in "138 1234 5678". It compares each new length with the previous one to tell whether text was
 * typed or deleted.
 */
package com.meldabex.reading.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {

    private EditText editText;
    private int lastContentLength;
    private boolean isDelete;

    public PhoneTextWatcher(EditText editText){
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuffer content = new StringBuffer(s);
        // A length equal to the previous one counts as a deletion, so no space is inserted.
        isDelete = s.length() <= lastContentLength ? true : false;

        if (!isDelete && (s.length() == 4 || s.length() == 9)) {
            // Typing "1381" becomes "138 1", and "138 12345" becomes "138 1234 5".
            content.insert(s.length() == 4 ? 3 : 8, " ");
            setContent(content);
        }

        if (isDelete && (s.length() == 4 || s.length() == 9) && s.charAt(s.length() - 1) == ' ') {
            // If deleting down to length 4 or 9 leaves a trailing space, it is dropped: "138 "
            // becomes "138".
            content.deleteCharAt(content.length()-1);
            setContent(content);
        }
        // The stored length is taken after any edit, so the next call compares against the
        // formatted text.
        lastContentLength = content.length();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setContent(StringBuffer content){
        editText.setText(content.toString());
        // The cursor goes to the end after the text is replaced.
        editText.setSelection(content.length());
    }

}
