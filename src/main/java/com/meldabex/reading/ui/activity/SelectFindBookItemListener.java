/*
 * Marks the tapped row as the chosen book. It enables commitFindBook, records the row position in
 * bookItemAdapter and redraws the list so the selection shows.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectFindBookItemListener implements AdapterView.OnItemClickListener {
    final SelectFindBookActivity activity;

    SelectFindBookItemListener(SelectFindBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.commitFindBook.setEnabled(true);
        activity.bookItemAdapter.setSelectedPosition(position);
        activity.bookItemAdapter.notifyDataSetChanged();
    }
}
