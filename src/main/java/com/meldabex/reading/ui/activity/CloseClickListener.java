/*
 * Click listener that finishes the activity held by the given BorrowBookCallback.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    /**
     * Despite its name this field holds the callback; the activity to close is read from the
     * callback's own field.
     */
    final BorrowBookCallback activity;

    CloseClickListener(BorrowBookCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
