/*
 * Closes the activity held by the StickBarCallback it is given; it reads that activity through the
 * callback at click time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

/**
 * Confirm button of the stick bar result dialog: closes the screen.
 */
class StickBarCloseClickListener implements View.OnClickListener {
    final StickBarCallback holder;

    StickBarCloseClickListener(StickBarCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.finish();
    }
}
