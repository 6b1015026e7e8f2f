package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

class RenBookGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final RenBookActivity activity;

    RenBookGroupClickListener(RenBookActivity renBookActivity) {
        this.activity = renBookActivity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        boolean expanded = expandableListView.isGroupExpanded(groupPosition);
        if (expanded) {
            expandableListView.collapseGroup(groupPosition);
        } else {
            expandableListView.expandGroup(groupPosition, true);
        }
        // the adapter gets the state from before the click
        activity.classAdapter.updateIndicator(groupPosition, expanded);
        return true;
    }
}
