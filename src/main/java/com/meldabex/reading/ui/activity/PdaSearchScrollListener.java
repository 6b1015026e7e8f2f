/*
 * Keeps a floating section header, titleLayout with its text view title, over PDASearchActivity's
 * list. On each scroll it shows the sort letters of the first visible item, and when the next row
 * starts a new section it slides the header up by the overlap. It reads the activity's sortAdapter
 * and screenInfos and updates its selectedIndex.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.meldabex.reading.bean.PDAScreenInfo;

class PdaSearchScrollListener implements AbsListView.OnScrollListener {
    final PDASearchActivity activity;

    PdaSearchScrollListener(PDASearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Until sortAdapter exists, no header work happens and selectedIndex is not updated.
        if (activity.sortAdapter != null) {
            // section is that of the row just below the top one and nextSection is that section's
            // first position; they meet at firstVisibleItem + 1 only when that row opens a new
            // section.
            int section = activity.sortAdapter.getSectionForPosition(firstVisibleItem + 1);
            int nextSection = activity.sortAdapter.getPositionForSection(section);
            int pointToYPos = 0;
            //该AbsListView显示的第一项 position 发生变化
            if (firstVisibleItem != activity.selectedIndex) {
                //获取悬浮框布局参数
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout.getLayoutParams();
                //设置悬浮框的topMargin为0，即不隐藏
                params.topMargin = pointToYPos;
                //重新设置悬浮框布局参数
                activity.titleLayout.setLayoutParams(params);
                activity.title.setText(((PDAScreenInfo) activity.screenInfos.get(firstVisibleItem)).getSortLetters());
            }
            //下一个section不等于当前section
            if (nextSection == firstVisibleItem + 1) {
                //获取ListView当前第一个可见的子View
                View firstChild = view.getChildAt(0);
                if (firstChild != null) {
                    //获取悬浮框高度
                    int titleHeight = activity.titleLayout.getHeight();
                    //获取当前部分View底部到达屏幕顶部的距离
                    int bottom = firstChild.getBottom();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout.getLayoutParams();
                    // For example, with a header 60 px tall and the top child's bottom at 40 px,
                    // topMargin becomes -20 and the header moves up 20 px.
                    if (bottom < titleHeight) {
                        //执行到这一步时开始有悬浮框开始往上移动
                        //设置悬浮框的topMargin为负数，向上移动
                        float pointX = bottom - titleHeight;
                        params.topMargin = (int) pointX;
                        //重新设置悬浮框布局参数
                        activity.titleLayout.setLayoutParams(params);
                    } else {
                        // Resetting only when the margin differs avoids a layout pass on every
                        // scroll event.
                        if (params.topMargin != pointToYPos) {
                            params.topMargin = pointToYPos;
                            activity.titleLayout.setLayoutParams(params);
                        }
                    }
                }
            }
            // Remembered so the next call can tell whether the top item changed.
            activity.selectedIndex = firstVisibleItem;

        }
    }
}
