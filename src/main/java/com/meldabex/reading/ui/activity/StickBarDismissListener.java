/*
 * Closes StickBarActivity's result dialog when the bound view is tapped, so resultDialog must
 * already exist by then.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class StickBarDismissListener implements View.OnClickListener {
    final StickBarActivity activity;

    StickBarDismissListener(StickBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
    }
}
