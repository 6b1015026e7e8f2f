/*
 * Shows the page given by the "url" intent extra in a Tencent X5 WebView. onCreate finds the
 * views, configures the WebView, and loads the page only when a network is available. A page
 * client hides the WebView while a page starts and shows it when the page finishes. A chrome
 * client drives the progress bar, shows the page early at 95 percent, and copies page titles into
 * the title widget. tel: links go to the dialer, downloads are handed to an ACTION_VIEW intent,
 * and the WebView follows the activity's pause, resume and destroy.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.ui.widget.TitleWidget;

public class WebViewActivity extends BaseActivity {
    /**
     * Found in initViews; onPause and onResume call it directly.
     */
    private WebView webView;
    private TitleWidget titleWidget;
    private String url;
    private ProgressBar progressBar;// 网页加载进度条

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty or absent extra ends the activity.
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // finish only schedules closing, so the setup calls below still run.
            finish();
        }

        // initViews must come first, because initWebSettings and loadPage use the webView it
        // finds.
        initViews();
        initWebSettings();
        loadPage(url);
    }

    @Override
    protected void onDestroy() {
        if (null != webView) {
            // The WebView is destroyed before super.onDestroy, and only if it was found.
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 加载网页
     *
     * @param url 网页链接
     */
    private void loadPage(String url) {
        // When offline, no request is made and the WebView stays empty.
        if (null != webView) {
            if (isNetworkAvailable()) {
                webView.loadUrl(url);
            }
        }
    }

    private void initViews() {
        webView = findViewById(R.id.web_view);
        titleWidget = findViewById(R.id.title_web);
        progressBar = findViewById(R.id.progressbar_web_browser_progress);
    }

    private boolean isNetworkAvailable() {
        Context context = this.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The network counts as usable only when an active network exists and reports available;
        // with no active network the result is false.
        return networkInfo != null ? networkInfo.isAvailable() : false;
    }

    /**
     * 配置webView
     */
    private void initWebSettings() {
        // Caching is off through both setAppCacheEnabled(false) and LOAD_NO_CACHE, so each load
        // goes to the network.
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true); // support zoom
        settings.setBuiltInZoomControls(true);//支持双击缩放
        settings.setDisplayZoomControls(false);//不显示 webview 缩放按钮
        settings.setUseWideViewPort(true);//调整图片至适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setJavaScriptEnabled(true);//启用js
        settings.setAppCacheEnabled(false); //禁用缓存
        settings.setBlockNetworkImage(false);//显示网络图片
        settings.setTextZoom(100);//WebView中字体大小控制
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //开启新窗口打开
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // 设置为自定义userAgent
        String userAgentString = settings.getUserAgentString();
        // The user agent gets a marker plus the logged-in user's id. For example, a user with id
        // 42 gets the marker followed by 42. With no login user, only the marker is added.
        if (MainApplication.getInstance().getLoginUser() != null) {
            settings.setUserAgentString(userAgentString + ";shuwo/user" + MainApplication.getInstance().getLoginUser().getId());
        } else {
            settings.setUserAgentString(userAgentString + ";shuwo/user");
        }
        webView.setWebViewClient(new WebViewPageClient());
        webView.setWebChromeClient(new WebViewChromeClient());
        webView.setDownloadListener(new WebViewDownloadListener());
    }

    /**
     * Every download the page starts is sent as an ACTION_VIEW intent for its URL s, so another
     * app handles it; the other arguments are ignored.
     */
    class WebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            Uri uri = Uri.parse(s);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * WebView页面客户端（WebViewClient）：
     *  1.shouldOverrideUrlLoading()地址加载（网址跳转）
     *  2.onPageStarted()页面开始加载
     *  3.onPageFinished()页面加载结束
     *  4.onReceivedError()页面加载出错
     */
    private class WebViewPageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // tel: links open the dialer instead of loading in the WebView. true is returned even
            // if starting the dialer throws, so the WebView never tries to load the link.
            if (str.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(str));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }

            } else {
                // Other links hide the WebView and return false, so the WebView loads them itself.
                // The view reappears at 95 percent progress or in onPageFinished.
                webView.setVisibility(View.GONE);
                super.shouldOverrideUrlLoading(webView, str);
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar starts at 2 of 100 so it shows at once, and the title reads loading until a
            // real title arrives.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(2);
            view.setVisibility(View.GONE);
            titleWidget.setTitle(getResources().getString(R.string.loading));
            super.onPageStarted(view, url, favicon);
        }

        //页面加载成功-页面显示
        @Override
        public void onPageFinished(WebView view, String url) {
            // Makes the page visible at the end even if progress never reached 95.
            if (!view.isShown()) {
                view.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // Loading stops and the title shows an error; the bar and the view's visibility are
            // left as they were.
            webView.stopLoading();
            titleWidget.setTitle(getResources().getString(R.string.err));
            super.onReceivedError(webView, i, s, s1);
        }
    }

    /**
     * 设置WebView进度条 WebChromeClient
     */
    private class WebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is capped at 100. At 95 or more the page is shown before it finishes; for
            // example, 96 shows it and 90 does not.
            progressBar.setProgress(newProgress > 100 ? 100 : newProgress);
            if (newProgress >= 95) {
                webView.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null or empty title keeps the current one, such as the loading text.
            if (title != null && !title.isEmpty()) {
                titleWidget.setTitle(title);
            }
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    protected void onPause() {
        // Pause and resume are forwarded to the WebView before the activity's own handling.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }
}
