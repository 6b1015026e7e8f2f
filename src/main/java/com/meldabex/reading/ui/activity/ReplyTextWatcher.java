/*
 * Attached to the reply field of the question-reply screen, it sets the commit button's enabled
 * state after every edit. The before-change and on-change callbacks do nothing.
 */
package com.meldabex.reading.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ReplyTextWatcher implements TextWatcher {
    final ReplayQuestionActivity activity;

    ReplyTextWatcher(ReplayQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reply can only be committed when some text has been entered
        if (this.activity.replyEdit.getText().toString() == null || this.activity.replyEdit.getText().toString().equals("")) {
            this.activity.commitReply.setEnabled(false);
        } else {
            this.activity.commitReply.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
