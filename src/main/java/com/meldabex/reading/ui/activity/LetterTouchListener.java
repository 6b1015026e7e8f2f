/*
 * Scrolls AllBooksActivity's sorted list to the first entry for the letter touched on the side
 * bar.
 */
package com.meldabex.reading.ui.activity;

import android.annotation.SuppressLint;

import com.meldabex.reading.ui.widget.sortlist.SideBar;

class LetterTouchListener implements SideBar.OnTouchingLetterChangedListener {
	final AllBooksActivity activity;

	LetterTouchListener(AllBooksActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onTouchingLetterChanged(String letter) {
		// 该字母首次出现的位置
		if (activity.sortAdapter != null && letter != null){
			// Only the first character is used. A result of -1 from the adapter means no entry
			// starts with it, and the list stays where it is.
			int position = activity.sortAdapter.getPositionForSection(letter.charAt(0));
			if (position != -1) {
				activity.sortListView.setSelection(position);
			}
		}
	}
}
