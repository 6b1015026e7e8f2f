/*
 * Shows, as a short toast, the code mapped to the tapped list entry, using the entry's SortModel
 * name as the key into the activity's filterMap.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.meldabex.reading.ui.widget.sortlist.SortModel;

class PdaBookItemClickListener implements AdapterView.OnItemClickListener {
    final PDABookListActivity activity;

    PdaBookItemClickListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter item at position i must be a SortModel, or the cast throws
        // ClassCastException.
        String name = ((SortModel) activity.sortAdapter.getItem(i)).getName();
        String code = activity.filterMap.get(name);
        Toast.makeText(activity, code, Toast.LENGTH_SHORT).show();
    }
}
