/*
 * Opens JDBookDetailsActivity for a tapped search result. The matching dataList item is passed as
 * the Serializable extra "bookInfo".
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class SearchBookItemClickListener implements AdapterView.OnItemClickListener {

    final SearchJDBookActivity activity;

    SearchBookItemClickListener(SearchJDBookActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the size of dataList are ignored, so get is never called with an
        // index past the data.
        if(position >= activity.dataList.size()){
            return;
        }
        Intent intent = new Intent(activity, JDBookDetailsActivity.class);
        // The cast requires the list item to be Serializable. Otherwise it throws here.
        intent.putExtra("bookInfo", (Serializable) activity.dataList.get(position));
        activity.startActivity(intent);
    }
}
