/*
 * Starts a search when the keyboard's search action fires. Returning true consumes that action,
 * and any other action returns false so the editor's default handling still runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchRenEditorActionListener implements TextView.OnEditorActionListener {
    final SearchRenActivity activity;
    SearchRenEditorActionListener(SearchRenActivity activity) { this.activity = activity; }
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.startSearch();
            return true;
        }
        return false;
    }
}
