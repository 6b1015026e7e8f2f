/*
 * Scrolls PDASearchActivity's sorted list to the first entry for the letter touched on the
 * SideBar.
 */
package com.meldabex.reading.ui.activity;

import android.annotation.SuppressLint;

import com.meldabex.reading.ui.widget.sortlist.SideBar;

class PDASearchLetterListener implements SideBar.OnTouchingLetterChangedListener {
    final PDASearchActivity activity;

    PDASearchLetterListener(PDASearchActivity pDASearchActivity) {
        this.activity = pDASearchActivity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        if (activity.sortAdapter == null || s == null) {
            return;
        }
        // Only the first character of s is looked up. A result of -1 means no section starts with
        // it, and the list stays where it is.
        int position = activity.sortAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            activity.sortListView.setSelection(position);
        }
    }
}
