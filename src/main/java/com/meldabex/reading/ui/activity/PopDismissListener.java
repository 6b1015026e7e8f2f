/*
 * Resets WebSelectBackActivity's title icon to the open_list drawable each time its popup window
 * is dismissed.
 */
package com.meldabex.reading.ui.activity;

import android.widget.PopupWindow;

import com.meldabex.reading.R;

class PopDismissListener implements PopupWindow.OnDismissListener {
    final WebSelectBackActivity activity;

    PopDismissListener(WebSelectBackActivity webSelectBackActivity) {
        this.activity = webSelectBackActivity;
    }

    @Override
    public void onDismiss() {
        activity.imageTitle.setImageResource(R.drawable.open_list);
    }
}
