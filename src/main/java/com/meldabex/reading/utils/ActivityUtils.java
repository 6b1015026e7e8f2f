/*
 * Static helpers on an activity's window and a view's input method: opening the soft keyboard and
 * reading display height, width and the visible-frame top.
 */
package com.meldabex.reading.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard and window measurements for activities.
 */
public class ActivityUtils {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showInputKeyboard(View view) {
        // The input method shows only for a focused view, so focus comes first; SHOW_IMPLICIT
        // marks the request as not made directly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Height of the display in pixels.
     */
    public static int getTop(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed DisplayMetrics with the default display's size.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Width of the display in pixels.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Top of the window's visible frame, which is the status bar height once the window is laid
     * out.
     */
    public static int getRectTop(Activity activity) {
        Rect frame = new Rect();
        // Fills frame with the part of the window not covered by system windows.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
