/*
 * Shows a web page in a Tencent smtt WebView with a title bar, a loading progress bar, a back
 * button and an optional share button. onCreate reads the url, title, image and type extras,
 * configures the view through setUpWebView and loads the page. The WebViewClient shows the bar
 * when a page starts and hides it when it finishes, while ProgressChromeClient moves its value.
 * The back button and system back both step through page history before leaving. setUpWebView and
 * ProgressChromeClient are static so other screens can reuse them.
 */
package com.meldabex.reading.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.ui.widget.MyWebView;

/**
 * 网页展示：打开 "url"，标题取 "title" 或 "functionsTitle"，没有时用网页标题；返回先回退网页历史；
 * type 为 5 时可分享（"image" 为分享图片）
 */
public class WebBackActivity extends BaseActivity implements View.OnClickListener {
    private MyWebView webView;
    private TextView titleView;
    private ProgressBar progressBar;
    private String url, title, image;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.layout_back);
        backLayout.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.text_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_web_browser_progress);
        webView = (MyWebView) findViewById(R.id.webview_browser);
        ImageView shareButton = (ImageView) findViewById(R.id.image_share);
        shareButton.setOnClickListener(this);

        // A missing title extra falls back to functionsTitle. If both are empty, title stays empty
        // and the page title is used later.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("functionsTitle");
        }
        titleView.setText(title);
        image = getIntent().getStringExtra("image");
        // Sharing is offered only when the type extra is 5; a missing type defaults to 0 and hides
        // the button.
        shareButton.setVisibility(getIntent().getIntExtra("type", 0) == 5 ? View.VISIBLE : View.GONE);

        setUpWebView(webView, progressBar, new ProgressChromeClient(progressBar) {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title replaces the text only when no title came from the extras, so a
                // title passed in always takes precedence.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    titleView.setText(pageTitle);
                }
                super.onReceivedTitle(view, pageTitle);
            }
        });
        // The view is configured before this check, so an empty url finishes the screen with
        // nothing loaded; the return skips loadUrl.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * The page settings, a progress bar that shows while a page loads, and the page's chrome
     * client; shared with WebSelectBackActivity.
     */
    static void setUpWebView(WebView webView, final ProgressBar progressBar, WebChromeClient chromeClient) {
        // JavaScript and DOM storage are enabled for the page's scripts. Wide viewport together
        // with overview mode fits a wide page to the screen width when it first loads.
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // The anonymous client captures progressBar, so onPageStarted and onPageFinished toggle
        // the same bar that the chrome client moves.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Moves the progress bar with the page's loading progress.
     */
    static class ProgressChromeClient extends WebChromeClient {
        private final ProgressBar progressBar;

        ProgressChromeClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The reported progress is set straight on the bar, then the base class still runs.
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.image_share:
                // The share uses the title as currently shown, which may be the page title, the
                // page url for both link fields, and the image extra, which may be null.
                OnekeyShare share = new OnekeyShare();
                share.setTitle(titleView.getText().toString());
                share.setTitleUrl(url);
                share.setUrl(url);
                share.setImageUrl(image);
                share.show(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Going back through page history first means the activity closes only once the first page
        // has been reached.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the base class teardown so it is released together with
        // the screen.
        webView.destroy();
        super.onDestroy();
    }
}
