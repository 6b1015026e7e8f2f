/*
 * On a tap in the all-books list, looks up the tapped entry's name in the activity's code map and
 * shows the mapped string as a short toast.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.meldabex.reading.ui.widget.sortlist.SortModel;

class AllBooksItemClickListener implements AdapterView. OnItemClickListener {
    final AllBooksActivity activity;
    AllBooksItemClickListener(AllBooksActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SortModel sortModel = (SortModel) activity.sortAdapter.getItem(position);
        // The key is the entry's display name, so entries that share a name show the same string.
        String str = activity.codeMap.get(sortModel.getName());

        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }
}
