/*
 * A RecyclerView that intercepts a move only when it passes the touch slop in a direction the
 * layout manager can scroll. Otherwise the move stays with the child views. ACTION_DOWN and
 * ACTION_POINTER_DOWN record which pointer is tracked and where it started. ACTION_MOVE measures
 * the distance from that start point. setScrollingTouchSlop keeps the local slop in step with the
 * one set on the base class.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class BetterRecyclerView extends RecyclerView {

    /**
     * Sentinel for "no pointer tracked"; it is the tracked id's value until the first down event.
     */
    private static final int INVALID_POINTER = -1;
    private int mInitialTouchX, mInitialTouchY;
    private int mTouchSlop;
    /**
     * Id of the pointer whose start point is held in mInitialTouchX/Y; each down or pointer-down
     * event replaces it.
     */
    private int mScrollPointerId = INVALID_POINTER;


    public BetterRecyclerView(Context context) {
        this(context,null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Starts at the default slop; setScrollingTouchSlop can later switch it to the paging
        // slop.
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, e.g. 10.6 becomes 11.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest finger becomes the tracked one, and its own landing point becomes the
                // new origin for dx/dy.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // If the tracked pointer is missing from this event, the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // Once a drag is underway, the base class decides, so the scroll continues without
                // rechecking the slop.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(e);
                }

                final int dx = x - mInitialTouchX;
                final int dy = y - mInitialTouchY;
                boolean startScroll = false;
                // A layout manager must be set before move events arrive, since it is used here
                // without a null check.
                boolean canHorizontal = getLayoutManager().canScrollHorizontally();
                boolean canVertical = getLayoutManager().canScrollVertically();
                // Example with slop 16 on a horizontal-only list: dx=20, dy=30 passes the slop,
                // but |dx| < |dy| and canVertical is false, so there is no intercept. dx=20, dy=10
                // does intercept.
                if (canHorizontal && Math.abs(dx) > mTouchSlop
                        && (Math.abs(dx) >= Math.abs(dy) || canVertical)) {
                    startScroll = true;
                }
                // The same test applies on the vertical axis; when both axes can scroll, passing
                // the slop on either axis is enough.
                if (canVertical && Math.abs(dy) > mTouchSlop
                        && (Math.abs(dy) >= Math.abs(dx) || canHorizontal)) {
                    startScroll = true;
                }
                // The short-circuit means the base class only sees this move when the slop test
                // has already passed.
                return startScroll && super.onInterceptTouchEvent(e);
            }
        }

        // Up, cancel and pointer-up events go straight to the base class.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // The base class is updated first, so its slop and the local copy agree; unknown constants
        // leave mTouchSlop unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch(slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;

            default:
                break;
        }
    }
}
