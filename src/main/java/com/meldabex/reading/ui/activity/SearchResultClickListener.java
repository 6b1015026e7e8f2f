/*
 * Opens DetailsActivity for the tapped search result, passing the adapter item as the serializable
 * "book" extra along with action 1.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 搜索结果点击监听器
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the adapter count, such as a footer row, are ignored.
        if (position >= activity.adapter.getCount()) return;
        Intent intent = new Intent(activity, DetailsActivity.class);
        Bundle bundle = new Bundle();
        // The adapter item must implement Serializable, or this cast throws.
        bundle.putSerializable("book", (Serializable) activity.adapter.getItem(position));
        bundle.putInt("action", 1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
