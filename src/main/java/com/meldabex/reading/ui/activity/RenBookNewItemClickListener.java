/*
 * Opens RenBookDetailsActivity for the tapped row, passing that row's entry from the activity's
 * dataList as the "bookInfo" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class RenBookNewItemClickListener implements AdapterView.OnItemClickListener {
    final RenBookNewListActivity activity;
    RenBookNewItemClickListener(RenBookNewListActivity activity) { this.activity = activity; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the adapter count are ignored, so with 5 items, position 5 does
        // nothing.
        if (position >= activity.adapter.getCount())
            return;
        Intent intent = new Intent(activity, RenBookDetailsActivity.class);
        intent.putExtra("bookInfo", (Serializable) activity.dataList.get(position));
        activity.startActivity(intent);
    }
}
