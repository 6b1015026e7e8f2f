/*
 * Rewrites both measure specs as EXACTLY with their offered sizes before DrawerLayout measures, so
 * wrap_content or unspecified heights no longer fail.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * The filter drawer of the book lists: a support DrawerLayout that also accepts being measured
 * with wrap_content, which DrawerLayout itself refuses; it then takes the size it is offered.
 */
public class AdvancedDrawerLayout extends DrawerLayout {

    public AdvancedDrawerLayout(Context context) {
        super(context);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DrawerLayout throws unless both specs are EXACTLY. An AT_MOST 1080 becomes exactly 1080,
        // while an UNSPECIFIED spec of size 0 becomes exactly 0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
