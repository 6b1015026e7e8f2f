/*
 * Sets the title arrow back to open_list whenever the building popup closes. This pairs with the
 * close_list image set when the title tap opens it.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.widget.PopupWindow;

import com.meldabex.reading.R;

class DropDownDismissListener implements PopupWindow.OnDismissListener {
    final ChooseSeatBranchActivity activity;

    DropDownDismissListener(ChooseSeatBranchActivity chooseSeatBranchActivity) {
        this.activity = chooseSeatBranchActivity;
    }

    public void onDismiss() {
        activity.imageTitle.setImageResource(R.drawable.open_list);
    }
}
