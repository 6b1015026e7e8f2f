/*
 * Drives the pinned letter header above PDABookListActivity's sorted list. On each scroll the
 * header shows the sort letter of the first visible row. When the next row starts a new letter
 * section, the header is shifted up by the overlap, so the incoming section head appears to push
 * it out.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

class PdaBookListScrollListener implements AbsListView.OnScrollListener {
    final PDABookListActivity activity;

    PdaBookListScrollListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Nothing runs until sortAdapter is set, so scrolls before the adapter exists are ignored.
        if (activity.sortAdapter != null) {
            // 该字母首次出现的位置
            int section = activity.sortAdapter.getSectionForPosition(firstVisibleItem + 1);
            // This is the start of the section that holds the row after the first visible one. It
            // equals firstVisibleItem + 1 only when that row is a section head.
            int nScrollSectionHeadPosition = activity.sortAdapter.getPositionForSection(section);

            // selectedIndex holds the previous top row, so the text and margin are reset only when
            // the top row changes.
            if (firstVisibleItem != activity.selectedIndex) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout
                        .getLayoutParams();
                params.topMargin = 0;
                activity.titleLayout.setLayoutParams(params);
                // screenInfoList is indexed by firstVisibleItem, so it must match the adapter's
                // rows.
                activity.title.setText(activity.screenInfoList.get(firstVisibleItem).getSortLetters());
            }
            if (nScrollSectionHeadPosition == firstVisibleItem + 1) {
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = activity.titleLayout.getHeight();
                    int bottom = childView.getBottom();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout
                            .getLayoutParams();
                    if (bottom < titleHeight) {
                        // Example: a 40px header over a first child whose bottom is at 25px gives
                        // a topMargin of -15, sliding the header up 15px.
                        float pushedDistance = bottom - titleHeight;
                        params.topMargin = (int) pushedDistance;
                        activity.titleLayout.setLayoutParams(params);
                    } else {
                        // Once the child's bottom clears the header, the margin returns to 0. The
                        // layout is touched only if the margin had moved.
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
