/*
 * Opens JDBookDetailsActivity for the tapped book, passing the book object itself as the
 * serializable extra "bookInfo".
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.JDBookDetailsActivity;

import java.io.Serializable;

class BookListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BookListFragment fragment;

    BookListItemClickListener(BookListFragment booklistfragment) {
        this.fragment = booklistfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Positions at or past the end of dataList are ignored, so get(i) is only called with a
        // valid index.
        if (i >= fragment.dataList.size())
        {
            return;
        } else
        {
            Intent intent = new Intent(fragment.getActivity(), JDBookDetailsActivity.class);
            intent.putExtra("bookInfo", (Serializable)fragment.dataList.get(i));
            fragment.startActivity(intent);
            return;
        }
    }
}
