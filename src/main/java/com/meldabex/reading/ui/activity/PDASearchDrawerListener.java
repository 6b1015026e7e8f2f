/*
 * Applies the PDASearchActivity filter drawer's choices when it closes and ignores its other
 * drawer events. When rlAuthor is hidden, the selected category sets screenPresenter's page index
 * and the book text. When rlAuthor is shown, the sort adapter's current data becomes
 * screenPresenter's screen list.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.meldabex.reading.R;

class PDASearchDrawerListener implements DrawerLayout.DrawerListener {
    final PDASearchActivity activity;

    PDASearchDrawerListener(PDASearchActivity pDASearchActivity) {
        this.activity = pDASearchActivity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Apply the chosen category filter once the drawer closes
        if (activity.rlAuthor.getVisibility() == View.GONE) {
            // At the root level nothing is applied, so closing the drawer there leaves the page
            // index and book text as they were.
            if (!activity.isRootLevel) {
                if (activity.selectedCategory != null) {
                    String className = activity.selectedCategory.getClassName();
                    // Class names are compared with string resources: zhong_tu_fen_lei selects
                    // page 0 and zi_ding_yi selects page 1. Any other name keeps the current index
                    // but still updates the book text.
                    if (className.equals(activity.getString(R.string.zhong_tu_fen_lei))) {
                        activity.screenPresenter.setPageIndex(0);
                    } else if (className.equals(activity.getString(R.string.zi_ding_yi))) {
                        activity.screenPresenter.setPageIndex(1);
                    }
                    activity.setBookText(activity.selectedCategory.getName());
                } else {
                    // With no category selected, the page index is set to -1.
                    activity.screenPresenter.setPageIndex(-1);
                }
            }
        } else {
            // The null check avoids calling getData before sortAdapter exists.
            if (activity.sortAdapter != null) {
                activity.screenPresenter.setScreenList(activity.sortAdapter.getData());
            }
        }
    }
}
