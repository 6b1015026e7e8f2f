/*
 * Item click listener for SearchQAListActivity's list. It compares the clicked position with the
 * adapter's item count and returns for positions at or past it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SearchQAItemClickListener implements AdapterView.OnItemClickListener {

    final SearchQAListActivity activity;

    SearchQAItemClickListener(SearchQAListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position >= activity.adapter.getCount()) {
            return;

        }
    }
}
