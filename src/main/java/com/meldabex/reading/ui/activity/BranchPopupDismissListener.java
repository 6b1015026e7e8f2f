/*
 * Sets the branch title icon back to the open_list drawable whenever the branch popup is
 * dismissed, however the popup was closed.
 */
package com.meldabex.reading.ui.activity;

import android.widget.PopupWindow;

import com.meldabex.reading.R;

class BranchPopupDismissListener implements PopupWindow.OnDismissListener {
    final ChooseBranchActivity activity;

    BranchPopupDismissListener(ChooseBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.imageTitle.setImageResource(R.drawable.open_list);
    }
}
