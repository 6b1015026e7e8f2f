/*
 * Keeps a ScrollView from passing focus on to its children, so when a child would otherwise be
 * focused the scroll position stays where it is.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NoChangeFocusScrollView extends ScrollView {
    public NoChangeFocusScrollView(Context context) {
        super(context);
    }

    public NoChangeFocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangeFocusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoChangeFocusScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true reports that focus was taken, without asking any descendant to take it.
     */
    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return true;
    }
}
