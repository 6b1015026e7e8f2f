/*
 * Keeps a pinned section header in step with the all-books list. On each scroll it sets the header
 * text to the first visible row's sort letter. When the row just below starts a new section, it
 * gives the header a negative top margin so the next section appears to push it off. It reads the
 * activity's adapter, header views and screenInfoList, and saves the first visible index in
 * selectedIndex so the next call can tell whether the top row changed.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

class AllBooksScrollListener implements  AbsListView.OnScrollListener {
    final AllBooksActivity activity;
    AllBooksScrollListener(AllBooksActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
        if (activity.sortAdapter != null) {
            // Finds the section of the row just under the top one, then where that section starts;
            // if the two match (checked below), row firstVisibleItem + 1 opens a new section.
            int section = activity.sortAdapter.getSectionForPosition(firstVisibleItem + 1);
            int nextSecPosition = activity.sortAdapter.getPositionForSection(section);
            // The margin is reset and the letter refreshed only when the top row changes, and
            // screenInfoList must be indexed the same way as the adapter.
            if (firstVisibleItem != activity.selectedIndex) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout
                        .getLayoutParams();
                params.topMargin = 0;
                activity.titleLayout.setLayoutParams(params);
                activity.title.setText(activity.screenInfoList.get(firstVisibleItem).getSortLetters());
            }
            if (nextSecPosition == firstVisibleItem + 1) {
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = activity.titleLayout.getHeight();
                    int bottom = childView.getBottom();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout
                            .getLayoutParams();
                    // Example: with a 40 px header and the top row's bottom at 25 px, topMargin
                    // becomes -15, so the header slides up as the next section's first row climbs.
                    if (bottom < titleHeight) {
                        float pushedDistance = bottom - titleHeight;
                        params.topMargin = (int) pushedDistance;
                        activity.titleLayout.setLayoutParams(params);
                    } else {
                        if (params.topMargin != 0) {
                            params.topMargin = 0;
                            activity.titleLayout.setLayoutParams(params);
                        }
                    }
                }
            }
            activity.selectedIndex = firstVisibleItem;
        }
    }
}
