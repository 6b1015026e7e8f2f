/*
 * Handed to a text field of SearchQAListActivity; it holds that activity and no other state.
 */
package com.meldabex.reading.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Starts a question search when the keyboard's search action is pressed.
 */
class SearchQAEditorActionListener implements TextView.OnEditorActionListener {
    final SearchQAListActivity activity;

    SearchQAEditorActionListener(SearchQAListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action. Any other action returns false, so the text
        // field handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.startSearch();
            return true;
        }
        return false;
    }
}
