/*
 * Opens DetailsActivity for the tapped book, passing the adapter item as a serializable "book"
 * extra with "action" set to 1.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class FindBookItemClickListener implements AdapterView.OnItemClickListener {
    final FindBookActivity activity;

    FindBookItemClickListener(FindBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions at or past the adapter's count have no item; for example, with 10 books,
        // position 10 is ignored.
        if (position >= activity.adapter.getCount()) {
            return;
        }
        Intent intent = new Intent(activity.getActivity(), DetailsActivity.class);
        Bundle bundle = new Bundle();
        // The cast fails if the adapter's item is not Serializable.
        bundle.putSerializable("book", (Serializable) activity.adapter.getItem(position));
        bundle.putInt("action", 1);
        intent.putExtras(bundle);
        activity.getActivity().startActivity(intent);
    }
}
