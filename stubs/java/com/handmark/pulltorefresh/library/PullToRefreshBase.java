// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase), as the app's modified
// fork is used: a vertical layout holding a refreshable view, with a text header shown on pull-down and a text footer
// shown on pull-up. A refresh can also be started in code with setRefreshing().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Lacks the library's MANUAL_REFRESH_ONLY mode, so only these four values can ever be set.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    static final String PULL_DOWN_LABEL = "Pull down to refresh";
    static final String PULL_UP_LABEL = "Pull up to load more";
    static final String RELEASE_LABEL = "Release to refresh";
    static final String REFRESHING_LABEL = "Loading...";

    private final T mRefreshableView;
    private final FrameLayout mRefreshableViewWrapper;
    private final TextView mHeaderLabel;
    private final TextView mFooterLabel;
    private final int mTouchSlop;
    private final int mPullThreshold;
    private boolean mAddingInternalViews = true;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    private boolean mScrollingWhileRefreshingEnabled;
    private float mDownY;
    /** 1 while pulling from the start, -1 while pulling from the end, 0 otherwise. */
    private int mPullDirection;
    private boolean mPastThreshold;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        // Unlike the library, which reads ptrMode through its styleable attributes, this matches
        // the bare attribute name in the raw set, in any namespace; manualOnly or any other
        // unknown value gives PULL_FROM_START here.
        mMode = readMode(attrs, mMode);

        // The header and footer are plain text labels that are only switched between GONE and
        // VISIBLE, unlike the library, which shows loading layouts and scrolls the content as the
        // finger pulls; nothing moves here during a pull.
        mHeaderLabel = createLabel(context, PULL_DOWN_LABEL);
        addView(mHeaderLabel, new LayoutParams(LayoutParams.MATCH_PARENT, mPullThreshold));
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mFooterLabel = createLabel(context, PULL_UP_LABEL);
        addView(mFooterLabel, new LayoutParams(LayoutParams.MATCH_PARENT, mPullThreshold));
        mAddingInternalViews = false;
    }

    /** Creates the view that scrolls and is refreshed (list, grid or scroll view). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Reads an optional ptrMode attribute by name (values as names or as the enum's int). */
    private static Mode readMode(AttributeSet attrs, Mode fallback) {
        if (attrs == null) {
            return fallback;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!"ptrMode".equals(attrs.getAttributeName(i))) {
                continue;
            }
            String value = attrs.getAttributeValue(i);
            if (value == null) {
                return fallback;
            }
            if (value.equalsIgnoreCase("both") || value.equals("0x3") || value.equals("3")) {
                return Mode.BOTH;
            }
            if (value.equalsIgnoreCase("pullFromEnd") || value.equalsIgnoreCase("pullUpFromBottom")
                    || value.equals("0x2") || value.equals("2")) {
                return Mode.PULL_FROM_END;
            }
            if (value.equalsIgnoreCase("disabled") || value.equals("0x0") || value.equals("0")) {
                return Mode.DISABLED;
            }
            return Mode.PULL_FROM_START;
        }
        return fallback;
    }

    private static TextView createLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.GRAY);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setText(text);
        label.setVisibility(GONE);
        return label;
    }

    /** Children declared in XML (e.g. the scroll view's content) go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mAddingInternalViews) {
            super.addView(child, index, params);
        } else if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup");
        }
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public final void setMode(Mode mode) {
        // Only stores the mode, unlike the library, which also updates its header and footer
        // layouts when the mode changes.
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        mScrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    /** Starts a pull-down refresh from code, telling the listener as a pull would. */
    public final void setRefreshing() {
        startRefreshing(1);
    }

    /** Ends the refresh: hides the header and footer and accepts new pulls. */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mPullDirection = 0;
        mHeaderLabel.setVisibility(GONE);
        mFooterLabel.setVisibility(GONE);
        mHeaderLabel.setText(PULL_DOWN_LABEL);
        mFooterLabel.setText(PULL_UP_LABEL);
    }

    private void startRefreshing(int direction) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        TextView label = direction > 0 ? mHeaderLabel : mFooterLabel;
        label.setText(REFRESHING_LABEL);
        label.setVisibility(VISIBLE);
        if (mOnRefreshListener2 != null) {
            if (direction > 0) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** The refreshable view shows its first item (pull-down may start). */
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    /** The refreshable view shows its last item (pull-up may start). */
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    private boolean startsPull(float dy) {
        if (mRefreshing) {
            return false;
        }
        if (dy > mTouchSlop && mMode.canPullStart() && isReadyForPullStart()) {
            mPullDirection = 1;
            return true;
        }
        if (dy < -mTouchSlop && mMode.canPullEnd() && isReadyForPullEnd()) {
            mPullDirection = -1;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing && !mScrollingWhileRefreshingEnabled) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mPullDirection != 0 || startsPull(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return !mScrollingWhileRefreshingEnabled;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullDirection = 0;
                return mMode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPullDirection == 0 && !startsPull(dy)) {
                    return true;
                }
                TextView label = mPullDirection > 0 ? mHeaderLabel : mFooterLabel;
                mPastThreshold = Math.abs(dy) / 2 >= mPullThreshold;
                label.setText(mPastThreshold ? RELEASE_LABEL : (mPullDirection > 0 ? PULL_DOWN_LABEL : PULL_UP_LABEL));
                label.setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullDirection != 0) {
                    int direction = mPullDirection;
                    mPullDirection = 0;
                    if (mPastThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefreshing(direction);
                    } else {
                        onRefreshComplete();
                    }
                }
                mPastThreshold = false;
                return true;
            default:
                return true;
        }
    }
}
