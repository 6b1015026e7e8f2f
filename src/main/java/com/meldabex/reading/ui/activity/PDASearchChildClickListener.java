/*
 * Handles a tap on a category child by storing the adapter's child as the selected category. A
 * non-null child sets the root flag and shows its name. A null child clears the root flag and sets
 * the page index to -1.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.meldabex.reading.R;

class PDASearchChildClickListener implements ExpandableListView.OnChildClickListener {
  final PDASearchActivity activity;

  PDASearchChildClickListener(PDASearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
    activity.selectedCategory = activity.classAdapter.getChild(groupPosition, childPosition);
    if (activity.selectedCategory != null) {
      // getClassName must be non-null here, and a match on this string also resets the page index
      // to 0.
      if (activity.selectedCategory.getClassName().equals(activity.getString(R.string.zhong_tu_fen_lei))) {
        activity.screenPresenter.setPageIndex(0);
      }
      activity.isRootLevel = true;
      activity.setBookText(activity.selectedCategory.getName());
    } else {
      activity.isRootLevel = false;
      activity.screenPresenter.setPageIndex(-1);
    }
    return false;
  }
}
