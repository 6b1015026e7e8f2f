/*
 * Opens the book details screen for a tapped row of the book list and passes the adapter's item
 * under the "book" extra. A tap is handled only when MyUtils.isClick(500, view) returns true.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.utils.MyUtils;

/**
 * 图书列表点击
 *
 */
class AllBooksItemClickListener2 implements AdapterView.OnItemClickListener {
    final AllBooksActivity activity;

    AllBooksItemClickListener2(AllBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (MyUtils.isClick(500,view)){
            // Rows at or past the adapter count have no item behind them, so they are ignored
            // rather than passed to getItem.
            if(position >= activity.bookAdapter.getCount()) {
                return;
            }
            Intent intent = new Intent(activity.getActivity(), PDABookDetailsActivity.class);
            intent.putExtra("book", activity.bookAdapter.getItem(position));
            activity.getActivity().startActivity(intent);
        }

    }
}
