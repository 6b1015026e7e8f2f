/*
 * Hosts a library's web binding page in an X5 WebView and lets that page report the result back
 * through a JavaScript bridge named "android". onCreate builds the binding URL from the library's
 * binding address plus the login user's id, the library id and the user's token, then configures
 * the WebView and loads it. PageWebViewClient and PageChromeClient keep the progress bar, title
 * and WebView visibility in step with loading, and record each page URL in currentPageUrl. The
 * bridge methods act only while that URL's host matches the binding URL's host, so a page on
 * another host cannot end the activity or trigger the library fetch.
 */
package com.meldabex.reading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ToastUtils;

public class BindLibraryWebActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private TitleWidget titleWidget;

    private String webUrl;
    private Library library;
    /**
     * Written by the page-start and page-finish callbacks and read by the JavaScript bridge
     * methods, which may run on another thread; volatile makes the latest URL visible to them.
     */
    private volatile String currentPageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a Library extra there is nothing to bind, so the activity ends before any views
        // or the WebView are set up.
        library = (Library) getIntent().getSerializableExtra("library");
        if (library == null) {
            this.finish();
            return;
        }
        // Query order is userId, libraryId, token. The result always contains those parameter
        // names, so it is never empty here.
        webUrl = library.getWebBindingUrl() + "?userId=" + MainApplication.getInstance().getLoginUser()
                .getId() + "&libraryId=" + library.getId() + "&token=" + MainApplication.getInstance().getLoginUser()
                .getToken();
        if (TextUtils.isEmpty(webUrl)) {
            this.finish();
        }

        // Views must be found before initWebSettings, which dereferences webView, and settings,
        // cookies and cache must be prepared before the first load.
        initViews();
        initWebSettings();
        loadUrl(webUrl);
    }

    @Override
    protected void onDestroy() {
        // If onCreate finished early, initViews never ran and webView is still null, so destroy is
        // guarded.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    private void loadUrl(String webUrl) {
        // When no network is active the page is simply not requested and nothing in this class
        // retries later.
        if (webView != null && isNetworkAvailable()) {
            webView.loadUrl(webUrl);
        }
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.web_view);
        titleWidget = (TitleWidget) findViewById(R.id.title_web);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_web_browser_progress);
    }

    /**
     * Compares only hosts, case-insensitively: a page on host "A.b" matches a binding URL on host
     * "a.b" whatever the path or query. No URL yet, or a URL without a host, means false.
     */
    private boolean isBindingPage() {
        String pageUrl = currentPageUrl;
        if (pageUrl == null || webUrl == null) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        String bindingHost = Uri.parse(webUrl).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(bindingHost);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which counts as unavailable.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//设置是否支持缩放
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);//支持js
        settings.setAppCacheEnabled(false);
        settings.setBlockNetworkImage(false);//支持加载图片
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);//不允许访问本地文件
        settings.setLoadWithOverviewMode(true);//全屏显示
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);//开启DOM Storage缓存
        // Registered before the first load, so the binding page can call window.android.bindFail
        // and bindSuccess.
        webView.addJavascriptInterface(new BindJsInterface(), "android");

        //append user id to user agent
        String ua = settings.getUserAgentString();
        // The user id is appended to the user agent when a login user exists; otherwise only the
        // ";shuwo/user" suffix is added.
        if (MainApplication.getInstance().getLoginUser() != null) {
            settings.setUserAgentString(ua + ";shuwo/user" + MainApplication.getInstance()
                    .getLoginUser()
                    .getId());
        } else {
            settings.setUserAgentString(ua + ";shuwo/user");
        }

        //清空WebView缓存
        webView.clearHistory();
        // Cookies, history and cache are wiped before every binding session, so an earlier login
        // state from another page cannot carry over.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        webView.clearCache(true);

        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new PageChromeClient());
    }

    /**
     * Methods exposed to the page's JavaScript; each one first checks isBindingPage and does
     * nothing for pages on any other host.
     */
    class BindJsInterface {
        final BindLibraryWebActivity activity = BindLibraryWebActivity.this;

        @JavascriptInterface
        public void bindFail(String msg) {
            if (!isBindingPage()) {
                return;
            }
            // The page's message is appended directly after the localized bind-error text before
            // the activity closes.
            ToastUtils.showCenterToast(BindLibraryWebActivity.this,
                    BindLibraryWebActivity.this.getResources()
                            .getString(R.string.bind_err) + msg);
            BindLibraryWebActivity.this.finish();
        }

        @JavascriptInterface
        public void bindSuccess(String libraryId) {
            if (!isBindingPage()) {
                return;
            }
            ToastUtils.showCenterToast(BindLibraryWebActivity.this,
                    BindLibraryWebActivity.this.getResources()
                            .getString(R.string.bind_successful));
            // On success the activity stays open while the user's library with the id reported by
            // the page is fetched; the bridge object itself is handed to the callback.
            LibraryApi api = new LibraryApi(BindLibraryWebActivity.this);
            api.getUserLibrary(libraryId, new BindLibraryCallback3(this));
        }
    }

    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // Recording the finished URL here, as well as at page start, keeps isBindingPage
            // current after redirects.
            currentPageUrl = s;
            if (!webView.isShown()) {
                webView.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(webView, s);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            currentPageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
            // A small non-zero start value shows the bar moving at once; the WebView is hidden
            // until progress or page finish reveals it again.
            progressBar.setProgress(2);
            view.setVisibility(View.GONE);

            titleWidget.setTitle(BindLibraryWebActivity.this.getResources()
                    .getString(R.string.loading));
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs with the tel: scheme match; such URLs open the dialer and never load in the
            // WebView.
            if (url.regionMatches(true, 0, "tel:", 0, 4)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed dial is only logged, and true is still returned, so a tel: URL is never
                // loaded in the WebView.
                return true;
            } else {
                // Other URLs hide the view and return false, so the WebView loads them itself and
                // the start/finish callbacks show it again.
                view.setVisibility(View.GONE);
                super.shouldOverrideUrlLoading(view, url);
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // Loading stops on an error and the title shows the error text; the progress bar is
            // left as the callbacks last set it.
            view.stopLoading();
            titleWidget.setTitle(BindLibraryWebActivity.this.getResources()
                    .getString(R.string.err));
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    private class PageChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null or empty titles are skipped, so the loading text from onPageStarted stays until
            // a real title arrives.
            if (title != null && !title.isEmpty()) {
                titleWidget.setTitle(title);
            }
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress is capped at 100. At 95 or more the WebView is shown before onPageFinished:
            // for example, 97 gives a bar at 97 and a visible page.
            progressBar.setProgress(i > 100 ? 100 : i);
            if (i >= 95) {
                BindLibraryWebActivity.this.webView.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(webView, i);
        }
    }


}
