// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshScrollView), with the app's
// fork addition of a listener told when the inner scroll view reaches its top or bottom.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public interface ISmartScrollChangedListener {
        void onScrolledToTop();

        void onScrolledToBottom();
    }

    private ISmartScrollChangedListener mScrollChangedListener;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        mScrollChangedListener = listener;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // Uses a generated id and a scroll view with no overscroll handling, unlike the library,
        // which gives it a fixed scrollview id and feeds overscroll into the pull.
        ScrollView sv = new InternalScrollView(context, attrs);
        sv.setId(generateViewId());
        return sv;
    }

    final class InternalScrollView extends ScrollView {
        InternalScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (mScrollChangedListener == null || t == oldt) {
                return;
            }
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (t <= 0) {
                mScrollChangedListener.onScrolledToTop();
            } else if (child != null && t + getHeight() >= child.getHeight() + getPaddingTop() + getPaddingBottom()) {
                mScrollChangedListener.onScrolledToBottom();
            }
        }
    }
}
