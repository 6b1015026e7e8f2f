/*
 * Submits BindLibraryActivity's form when the keyboard's Go action is pressed, hiding the soft
 * keyboard before submit runs.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class BindLibrarySearchActionListener implements TextView.OnEditorActionListener {
    final BindLibraryActivity activity;

    BindLibrarySearchActionListener(BindLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is consumed; returning false for every other action leaves it to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            InputMethodManager imm = (InputMethodManager) activity.editInviteCode.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the focused view's window token, so some view in the activity must hold focus
            // when Go is pressed or getCurrentFocus returns null and this line throws.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.submit();
            return true;
        }
        return false;
    }
}
