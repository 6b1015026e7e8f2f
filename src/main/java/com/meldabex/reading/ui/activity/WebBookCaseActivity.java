/*
 * Reuses the parent's web page screen and, after the parent has finished its setup, replaces the
 * back row's click listener with WebBookCaseBackClickListener.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.meldabex.reading.R;

/**
 * Bookshelf application: the rule page at "url" in WebBackActivity's page, titled by
 * "functionsTitle" or else the page title; back steps through the page history first.
 */
public class WebBookCaseActivity extends WebBackActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This field is separate from the parent's private webView, but it refers to the same
        // view, found by the same id.
        webView = (WebView) findViewById(R.id.webview_browser);
        findViewById(R.id.layout_back).setOnClickListener(new WebBookCaseBackClickListener(this));
    }
}
