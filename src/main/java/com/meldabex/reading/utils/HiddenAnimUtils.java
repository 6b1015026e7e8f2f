/*
 * Expandable-section helper. toggle chooses open or close from the view's visibility.
 * animateHeight drives a ValueAnimator that writes each frame's value into the view's layout
 * height, while the arrow's rotation animates alongside over the same 300 ms.
 */
package com.meldabex.reading.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens or closes a view by animating its height between 0 and a given height, and turns an
 * arrow view half a turn with it.
 */
public class HiddenAnimUtils {
    private static final long DURATION = 300;

    private final View hideView;
    private final View arrowView;
    /**
     * Open height in px; opening always grows to this value, not to the content's measured height.
     */
    private final int height;

    private HiddenAnimUtils(View hideView, View arrowView, int height) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.height = height;
    }

    /**
     * height is the open height of hideView in pixels; the context is not used.
     */
    public static HiddenAnimUtils newInstance2(Context context, View hideView, View arrowView, int height) {
        return new HiddenAnimUtils(hideView, arrowView, height);
    }

    /**
     * Opens the view when it is gone and closes it otherwise.
     */
    public void toggle() {
        if (hideView.getVisibility() == View.GONE) {
            // The view is made visible before growing from 0, so it shows while it expands.
            hideView.setVisibility(View.VISIBLE);
            animateHeight(0, height);
            if (arrowView != null) {
                // Rotation goes to an absolute angle, so repeated toggles alternate between 180
                // and 0 degrees.
                arrowView.animate().rotation(180f).setDuration(DURATION).start();
            }
        } else {
            // Closing starts from the current height so the shrink is smooth; GONE is set only at
            // the end so the shrink stays visible.
            ValueAnimator animator = animateHeight(hideView.getHeight(), 0);
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    hideView.setVisibility(View.GONE);
                }
            });
            if (arrowView != null) {
                arrowView.animate().rotation(0f).setDuration(DURATION).start();
            }
        }
    }

    /**
     * Returns the started animator so the caller can attach an end listener; each update reassigns
     * the layout params, which requests a new layout.
     */
    private ValueAnimator animateHeight(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = hideView.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                hideView.setLayoutParams(params);
            }
        });
        animator.start();
        return animator;
    }
}
