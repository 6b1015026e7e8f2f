/*
 * A subclass of the X5 WebView that adds only the two constructors used from code and layouts,
 * with no behaviour of its own.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 (TBS) WebView inflated by the web screens.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
