/*
 * Opens PDABookDetailsActivity for the tapped row of the PDA book list, passing the adapter's item
 * at that position as the "book" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.utils.MyUtils;

class PdaBookItemClickListener2 implements AdapterView.OnItemClickListener {

    final PDABookListActivity activity;

    PdaBookItemClickListener2(PDABookListActivity PDABookListActivity) {
        this.activity = PDABookListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens unless MyUtils.isClick(500, view) returns true for this tap.
        if (MyUtils.isClick(500, view)){
            // Positions at or past the adapter's count are ignored, so getItem is only called for
            // an existing row.
            if (position >= activity.bookAdapter.getCount()) {
                return;
            }
            Intent intent = new Intent(activity.getActivity(), PDABookDetailsActivity.class);
            intent.putExtra("book", activity.bookAdapter.getItem(position));
            activity.getActivity().startActivity(intent);
        }
    }
}
