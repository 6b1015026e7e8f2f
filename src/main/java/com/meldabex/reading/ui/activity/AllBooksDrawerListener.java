/*
 * Reacts to the drawer closing by pushing the activity's current filter choice into its screen
 * manager. It reads and writes state owned by AllBooksActivity, and the author panel's visibility
 * picks which branch runs. The other drawer callbacks do nothing.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.meldabex.reading.R;

class AllBooksDrawerListener implements DrawerLayout.DrawerListener {
    final AllBooksActivity activity;
    AllBooksDrawerListener(AllBooksActivity activity) { this.activity = activity; }
    @Override
    public void onDrawerSlide(View view, float v) {  }
    @Override
    public void onDrawerClosed(View drawerView) {
        // With the author panel gone, the category choice applies; any other visibility, visible
        // or invisible, means the sort list applies.
        if (activity.rlAuthor.getVisibility() == View.GONE) {
            if (activity.categoryMode)
                return;
            if (activity.category != null) {
                String name = activity.category.getClassName();
                // A class name matching neither string leaves the page index as it was, but the
                // book text is still set.
                if (name.equals(activity.getString(R.string.zhong_tu_fen_lei)))
                    activity.screenManager.setPageIndex(0);
                else if (name.equals(activity.getString(R.string.zi_ding_yi)))
                    activity.screenManager.setPageIndex(1);

                activity.setBookText(activity.category.getName());
            } else {
                activity.screenManager.setPageIndex(-1);
            }
        } else if (activity.sortAdapter != null) {
            activity.screenManager.setScreenList(activity.sortAdapter.getData());
        }
    }
    @Override
    public void onDrawerOpened(View drawerView) {  }
    @Override
    public void onDrawerStateChanged(int newState) {  }
}
