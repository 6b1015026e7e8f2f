/*
 * Opens RenBookDetailsActivity with the tapped search result as the "bookInfo" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class SearchRenItemClickListener implements AdapterView.OnItemClickListener {
    final SearchRenActivity activity;
    SearchRenItemClickListener(SearchRenActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps past the end of dataList are dropped; each list item must implement Serializable,
        // or the cast below throws.
        if (position >= activity.dataList.size()) {
            return;
        }
        Intent intent = new Intent(activity, RenBookDetailsActivity.class);
        intent.putExtra("bookInfo", (Serializable) activity.dataList.get(position));
        activity.startActivity(intent);
    }
}
