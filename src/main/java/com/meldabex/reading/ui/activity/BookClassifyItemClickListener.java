/*
 * Opens JDBookDetailsActivity for the tapped row of BookClassifyList, passing the item at that
 * position of its dataList as the bookInfo extra. The cast to Serializable requires every list
 * item to be serializable.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class BookClassifyItemClickListener implements AdapterView.OnItemClickListener {
    final BookClassifyList list;

    BookClassifyItemClickListener(BookClassifyList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(list, JDBookDetailsActivity.class);
        intent.putExtra("bookInfo", (Serializable) list.dataList.get(position));
        list.startActivity(intent);
    }
}
