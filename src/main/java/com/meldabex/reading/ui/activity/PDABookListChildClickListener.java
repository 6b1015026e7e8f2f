/*
 * Records which child of the category menu was tapped in PDABookListActivity, moves the screen
 * menu to the page matching that child's class name, and applies the child's name as the book
 * selection.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.meldabex.reading.R;

class PDABookListChildClickListener implements ExpandableListView.OnChildClickListener {
    final PDABookListActivity activity;

    PDABookListChildClickListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // getChild may return null; that case clears hasChildSelection and sets the page index to
        // -1.
        activity.selectedChild = activity.menuAdapter.getChild(groupPosition, childPosition);
        if (activity.selectedChild != null) {
            String category = activity.selectedChild.getClassName();
            // getClassName must be non-null here; a child whose class name matches neither string
            // keeps the menu's current page but is still selected.
            if (category.equals(activity.getString(R.string.zhong_tu_fen_lei))) {
                activity.screenMenu.setPageIndex(0);
            } else if (category.equals(activity.getString(R.string.zi_ding_yi))) {
                activity.screenMenu.setPageIndex(1);
            }
            activity.hasChildSelection = true;
            activity.setBookSelection(activity.selectedChild.getName());
        } else {
            activity.hasChildSelection = false;
            activity.screenMenu.setPageIndex(-1);
        }
        // Returning false leaves the click unconsumed, so the list view's default child-click
        // handling still runs.
        return false;
    }
}
