/*
 * Scrolls the sorted book list to the first entry of the letter touched on the side bar, doing
 * nothing while the adapter or letter is null.
 */
package com.meldabex.reading.ui.activity;

import android.annotation.SuppressLint;

import com.meldabex.reading.ui.widget.sortlist.SideBar;

class PdaBookSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final PDABookListActivity activity;

    PdaBookSideBarListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onTouchingLetterChanged(String s) {
        if (activity.sortAdapter == null) return;
        if (s == null) return;
        // Only the first character is used, so s must be non-empty; a position of -1 means no
        // entry for that section and leaves the list where it is.
        char firstC = s.charAt(0);
        int position = activity.sortAdapter.getPositionForSection(firstC);
        if (position != -1) {
            activity.sortListView.setSelection(position);
        }
    }
}
