/*
 * Web page screen for the scanned sign-in and seminar-room links. onCreate takes the url extra,
 * finds the views, configures the WebView and loads the page if a network is available. PageClient
 * hides the page while it loads; on each page under ApiUrls.baseUrl it calls the page's getAppJson
 * function with the user's card number, adding the library id on the seminar-room page.
 * ChromeClient drives the progress bar and sets a fixed title, and the newsAndroid JavaScript
 * bridge lets the page send a startSpace broadcast and close the screen.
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
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * 扫码开门与现场签到
 */
public class ScanDodeAppActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private TitleWidget titleWidget;
    private ProgressBar progressBar;

    /**
     * Does nothing without a WebView or an active network; offline, the page simply stays blank
     * with no message.
     */
    private void loadPage(String urlNet) {
        if (webView == null) {
            return;
        }
        if (isNetworkAvailable()) {
            webView.loadUrl(urlNet);
        }
    }


    private void initViews() {
        webView = findViewById(R.id.web_view);
        titleWidget = findViewById(R.id.title_web);
        progressBar = findViewById(R.id.progressbar_web_browser_progress);
    }

    /**
     * True only for URLs that start with ApiUrls.baseUrl followed by a slash; null and other hosts
     * give false.
     */
    private boolean isAppPage(String pageUrl) {
        return pageUrl != null && pageUrl.startsWith(ApiUrls.baseUrl + "/");
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (null != info) {
            return info.isAvailable();
        } else {
            return false;
        }
    }

    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // 设置布局样式
        WebSettings.LayoutAlgorithm mLayoutStyle = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        webSettings.setLayoutAlgorithm(mLayoutStyle);
        // JavaScript must stay on for the injected getAppJson call and the newsAndroid bridge.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAppCacheEnabled(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setTextZoom(100);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        // Caching is off, so each load fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        // Appends ;shuwo/user plus the login user id; for example, user 42 gives ...;shuwo/user42.
        // With nobody logged in, only ;shuwo/user is added.
        String webUa = webSettings.getUserAgentString();
        if (MainApplication.getInstance().getLoginUser() != null)
            webSettings.setUserAgentString(webUa + ";shuwo/user" + MainApplication.getInstance().getLoginUser().getId());
        else
            webSettings.setUserAgentString(webUa + ";shuwo/user");
        // Exposed to page scripts as window.newsAndroid; only the methods marked
        // @JavascriptInterface can be called.
        webView.addJavascriptInterface(new JsInterface(), "newsAndroid");
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.setDownloadListener(new DownloadStarter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        // finish only schedules closing; the rest of onCreate still runs in this call.
        if(TextUtils.isEmpty(url)){
            finish();
        }
        initViews();
        initWebSettings();
        Log.e("321", url);
        loadPage(url);


    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Forwards the pause to the WebView together with the activity; onResume below forwards
        // the resume the same way.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    private class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!view.isShown())
                view.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
            if (!isAppPage(url)) {
                return;
            }
            StringBuilder sb;
            if (url.indexOf("onSiteOpenSeminarroom/scanCodeApp.html") != -1) {
                sb = new StringBuilder("javascript:getAppJson('");
                sb.append(MainApplication.getInstance().getUserLibrary().getCardNumber()).append("','")
                        .append(MainApplication.getInstance().getLibrary().getId());
                ;
            } else {
                sb = new StringBuilder("javascript:getAppJson('");
                sb.append(MainApplication.getInstance().getUserLibrary().getCardNumber());
            }
            view.loadUrl(sb.append("')").toString());
            Log.e("12321", "javascript:getAppJson('" + MainApplication.getInstance().getUserLibrary().getCardNumber() + "','" + MainApplication.getInstance().getLibrary().getId() + "')");

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(2);
            view.setVisibility(View.GONE);
            titleWidget.setTitle(getResources().getString(R.string.loading));

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            view.stopLoading();
            titleWidget.setTitle(getResources().getString(R.string.err));
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // 通过intent启动拨号程序
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                view.setVisibility(View.GONE);
            }
            super.shouldOverrideUrlLoading(view, url);
            return false;
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is capped at 100, and the page is shown from 95 on, before onPageFinished.
            progressBar.setProgress(newProgress > 100 ? 100 : newProgress);
            if (newProgress >= 95)
                webView.setVisibility(View.VISIBLE);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title != null && !title.isEmpty()) {
                if (url.indexOf("onSiteOpenSeminarroom/scanCodeApp.html") != -1) {
                    titleWidget.setTitle(getString(R.string.sao_ma_kai_men));
                } else {
                    titleWidget.setTitle(getString(R.string.xian_chang_qian_dao));
                }
            }
            super.onReceivedTitle(view, title);
        }
    }

    private class DownloadStarter implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            //处理下载请求
            Uri uri = Uri.parse(url);
            // Downloads are handed to another app through an ACTION_VIEW intent on the download
            // URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }


    }

    class JsInterface {
        @JavascriptInterface
        public String getInfo() {
            // Returns the localized lai_zi_shou_ji string to the calling script.
            return getString(R.string.lai_zi_shou_ji);
        }

        @JavascriptInterface
        public void showAndroid() {
            String userInfo = getString(R.string.lai_zi_shou_ji);
        }

        @JavascriptInterface
        public void goPage(int pageId) {
            Intent dIntent;
            switch (pageId) {
                case 101:
                    dIntent = new Intent();
                    break;
                default:
                    dIntent = new Intent();
                    break;
            }
            dIntent.setAction("startSpace");
            sendBroadcast(dIntent);
            finish();
        }
    }
}
