/*
 * Stores the tapped child of the expandable category menu as the owner activity's
 * selectedCategory, read from menuAdapter by group and child position.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.meldabex.reading.bean.Children;

class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
  final PDAShoppingCategoryCallback owner;

  ExpandableChildClickListener(PDAShoppingCategoryCallback owner) {
    this.owner = owner;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    owner.activity.selectedCategory = owner.activity.menuAdapter.getChild(groupPosition, childPosition);
    Children category = owner.activity.selectedCategory;
    // Returning false leaves the click unconsumed, so the list's default child-click handling
    // still runs.
    return false;
  }
}
