/*
 * Starts a search in SearchJDBookActivity when the keyboard's search action fires, and returns
 * true to consume it. Any other action returns false, so the default handling runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchJDBookEditorListener implements TextView.OnEditorActionListener {
    final SearchJDBookActivity activity;

    SearchJDBookEditorListener(SearchJDBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索功能
            activity.startSearch();
            return true;
        }
        return false;
    }
}
