/*
 * Stores the tapped child of the category tree in AllBooksActivity.category, reading it from the
 * activity's classifyAdapter by group and child position.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Category tree click: remembers the tapped category; closing the drawer copies it to the filter
 * labels.
 */
class AllBooksChildClickListener implements ExpandableListView.OnChildClickListener {
    final AllBooksActivity activity;

    AllBooksChildClickListener(AllBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        activity.category = activity.classifyAdapter.getChild(groupPosition, childPosition);
        // Returning false leaves the click unconsumed, so the list view's own handling still runs.
        return false;
    }
}
