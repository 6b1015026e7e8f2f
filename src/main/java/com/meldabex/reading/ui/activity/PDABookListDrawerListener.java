/*
 * Reacts only to the filter drawer closing, applying the choice made inside it to the book list's
 * screen menu. The opening, sliding and state callbacks do nothing.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.meldabex.reading.R;

class PDABookListDrawerListener implements DrawerLayout.DrawerListener {
    final PDABookListActivity activity;

    PDABookListDrawerListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerClosed(View view) {
        // A hidden rlAuthor means the drawer was showing the catalogue choice rather than the
        // author list.
        if (activity.rlAuthor.getVisibility() == View.GONE) {//目录选择
            // When hasChildSelection is set, the menu is left untouched.
            if (!activity.hasChildSelection) {
                if (activity.selectedChild != null) {
                    String name = activity.selectedChild.getClassName();
                    // The child's class name picks the menu page: R.string.zhong_tu_fen_lei gives
                    // 0 and R.string.zi_ding_yi gives 1. Any other name keeps the current page,
                    // but the selection is still applied.
                    if (name.equals(activity.getString(R.string.zhong_tu_fen_lei))) {
                        activity.screenMenu.setPageIndex(0);
                    } else if (name.equals(activity.getString(R.string.zi_ding_yi))) {
                        activity.screenMenu.setPageIndex(1);
                    }
                    activity.setBookSelection(activity.selectedChild.getName());
                } else {
                    // With no chosen child, the page is set to -1.
                    activity.screenMenu.setPageIndex(-1);
                }
            }
        } else { //作者选择
            if (activity.sortAdapter != null) {
                // Author mode copies the sort adapter's current data into the screen menu; without
                // an adapter, nothing changes.
                activity.screenMenu.setScreenList(activity.sortAdapter.getData());
            }
        }
    }
}
