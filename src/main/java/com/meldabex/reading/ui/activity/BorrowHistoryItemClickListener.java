/*
 * Opens the book details screen for a tapped borrow-history entry, passing the entry as "book" and
 * an action flag of 1.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

// 借阅历史列表项点击监听
class BorrowHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final BorrowHistoryActivity activity;

    BorrowHistoryItemClickListener(BorrowHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions past the adapter's items, such as position 3 in a three-item adapter,
        // keeping getItem in range.
        if (position >= activity.adapter.getCount()) {
            return;
        }
        Intent intent = new Intent(activity.getActivity(), DetailsActivity.class);
        Bundle bundle = new Bundle();
        // The item must be Serializable or this cast throws ClassCastException.
        bundle.putSerializable("book", (Serializable) activity.adapter.getItem(position));
        bundle.putInt("action", 1);
        intent.putExtras(bundle);
        activity.getActivity().startActivity(intent);
    }
}
