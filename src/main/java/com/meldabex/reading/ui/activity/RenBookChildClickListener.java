/*
 * Opens RenBookNewListActivity when a child row of RenBookActivity's expandable list is tapped. It
 * passes that subclass's name as "title" and its getLable value as "code".
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.meldabex.reading.bean.RenBookClass;

class RenBookChildClickListener implements ExpandableListView.OnChildClickListener {
    final RenBookActivity activity;

    RenBookChildClickListener(RenBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // The positions index bookClasses and then that group's getSubClass list, so the adapter
        // must present both in the same order.
        RenBookClass rbc = activity.bookClasses.get(groupPosition)
                .getSubClass().get(childPosition);
        Intent intent = new Intent(activity, RenBookNewListActivity.class);
        intent.putExtra("title", rbc.getClassName());
        intent.putExtra("code", rbc.getLable());
        activity.startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }
}
