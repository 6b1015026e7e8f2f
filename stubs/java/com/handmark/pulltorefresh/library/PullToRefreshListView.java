// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshListView), with the app's fork
// additions: a public inner list class carrying a load-more footer. A tap on the footer, or scrolling to the end
// while more pages are announced, calls the OnLoadMoreListener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public interface OnLoadMoreListener {
        void onLoadMore(View moreView);
    }

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new InternalListViewSDK9(context, attrs);
        lv.setId(android.R.id.list);
        return lv;
    }

    /** The fork hands out its own list type, so callers can use the load-more footer without a cast. */
    @Override
    public InternalListViewSDK9 getRefreshableView() {
        return (InternalListViewSDK9) super.getRefreshableView();
    }

    public static class InternalListViewSDK9 extends ListView {
        static final String LOAD_MORE_LABEL = "Load more";
        static final String LOADING_LABEL = "Loading...";
        static final String NO_MORE_LABEL = "No more data";

        /** loadMoreOver value: more pages can be loaded. */
        static final int STATE_MORE = 1;
        /** loadMoreOver value: no more pages. */
        static final int STATE_NO_MORE = 2;
        static final int STATE_LOADING = 3;

        private final LinearLayout mFootView;
        private final TextView mFootLabel;
        private OnLoadMoreListener mOnLoadMoreListener;
        private OnScrollListener mOuterScrollListener;
        private int mState = STATE_MORE;

        public InternalListViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    context.getResources().getDisplayMetrics());
            mFootView = new LinearLayout(context);
            mFootView.setGravity(Gravity.CENTER);
            mFootLabel = new TextView(context);
            mFootLabel.setGravity(Gravity.CENTER);
            mFootLabel.setTextColor(Color.GRAY);
            mFootLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mFootLabel.setText(LOAD_MORE_LABEL);
            mFootLabel.setVisibility(GONE);
            mFootView.addView(mFootLabel, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height));
            mFootLabel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
            addFooterView(mFootView, null, false);
            super.setOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && mState == STATE_MORE
                            && getLastVisiblePosition() >= getCount() - 1) {
                        loadMore();
                    }
                    if (mOuterScrollListener != null) {
                        mOuterScrollListener.onScrollStateChanged(view, scrollState);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (mOuterScrollListener != null) {
                        mOuterScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                }
            });
        }

        /** Keeps the footer's own end-of-list check while passing scroll events to the caller's listener. */
        @Override
        public void setOnScrollListener(OnScrollListener l) {
            mOuterScrollListener = l;
        }

        public void setOnLoadMoreListener(OnLoadMoreListener listener) {
            mOnLoadMoreListener = listener;
        }

        /** 1: more pages, the footer offers "load more"; 2: no more pages, the footer says so. */
        public void loadMoreOver(int state) {
            mState = state;
            mFootLabel.setText(state == STATE_NO_MORE ? NO_MORE_LABEL : LOAD_MORE_LABEL);
        }

        public void setFootViewVisibility(boolean visible) {
            mFootLabel.setVisibility(visible ? VISIBLE : GONE);
        }

        /** A tap asks for the next page (or retries after a failure); nothing happens while loading. */
        private void loadMore() {
            if (mOnLoadMoreListener == null || mState == STATE_LOADING || mFootLabel.getVisibility() != VISIBLE) {
                return;
            }
            mState = STATE_LOADING;
            mFootLabel.setText(LOADING_LABEL);
            mOnLoadMoreListener.onLoadMore(mFootView);
        }
    }
}
