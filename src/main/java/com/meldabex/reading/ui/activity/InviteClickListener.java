/*
 * Click listener that keeps the InviteActivity it was created for; its click handler takes no
 * action.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final InviteActivity activity;

    InviteClickListener(InviteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
    }
}
