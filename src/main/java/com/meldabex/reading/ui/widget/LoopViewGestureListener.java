/*
 * Passes the vertical speed of each fling from a gesture detector to the wheel's scrollBy and
 * ignores the horizontal speed. It returns true, so the detector treats every fling as handled.
 */
package com.meldabex.reading.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView loopView;

    LoopViewGestureListener(WheelView wheelview) {
        this.loopView = wheelview;
    }

    @Override
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
