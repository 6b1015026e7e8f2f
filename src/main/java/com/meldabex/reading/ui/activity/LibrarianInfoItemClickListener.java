/*
 * Handles item taps in LibrarianInfoActivity's list, comparing the position with the adapter's
 * count and returning at once when it is at or past the end.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class LibrarianInfoItemClickListener implements AdapterView.OnItemClickListener {

    final LibrarianInfoActivity activity;

    LibrarianInfoItemClickListener(LibrarianInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.adapter.getCount()) {
            return;
        }
    }
}
