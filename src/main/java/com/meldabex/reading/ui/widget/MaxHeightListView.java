/*
 * Lets a list view's height be capped: listViewHeight, taken from the MaxHeightList attribute or
 * set in code, becomes an AT_MOST limit when the list is measured. A value of -1 keeps the
 * parent's spec.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import app.res.attr.Styleable;

public class MaxHeightListView extends ListView {

    private int listViewHeight;

    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.MaxHeightList,
                0, 0);
        // getDimension returns pixels, or -1 when the attribute is absent, which turns the cap
        // off.
        listViewHeight = (int) a.getDimension(0, -1);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.MaxHeightList);
        listViewHeight = (int) a.getDimension(0, -1);
    }

    public int getListViewHeight() {
        return listViewHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // For a cap of 300 the list can measure shorter than 300, but never taller.
        heightMeasureSpec = getListViewHeight() > -1 ?
                MeasureSpec.makeMeasureSpec(getListViewHeight(), MeasureSpec.AT_MOST) :
                heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListViewHeight(int height) {
        listViewHeight = height;
    }

}
