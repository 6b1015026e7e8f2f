/*
 * Shows the web page named in the url extra in MyWebView, with a progress bar, a header title
 * taken from the page, and a back control that walks back through page history before asking to
 * leave. onCreate runs initViews, which also applies the web settings, before handleIntent, so the
 * views exist when the extras are read. Page scripts can call JsBridge as testAndroid, and
 * testFinish sets RESULT_OK and closes the screen. When type is 5 a share button appears, and it
 * shares the url, title, desc and image fields.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import voice.playback.VoiceFileManager;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.widget.MyWebView;

/**
 * 网页展示
 */

public class TestWebActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backLayout;
    private ImageView shareButton;
    private ProgressBar progressBar;
    private MyWebView webView;
    private TextView titleView;

    /**
     * url holds the address as received, and title holds the latest non-empty page title. desc is
     * read only when type is 5. All three feed showShareDialog.
     */
    private String url,title,desc;
    /**
     * Set once onPause has paused the web view, so onResume resumes only a view that was actually
     * paused.
     */
    boolean paused;
    /**
     * Read from the type extra, and 0 when the extra is absent. A value of 5 turns on sharing.
     */
    private int type;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK coming back clears history and cache and then reloads, so the page is
        // fetched fresh instead of coming from cache or the back stack.
        if (resultCode == RESULT_OK  && webView != null ){
            webView.clearHistory();
            webView.clearCache(true);
            webView.reload();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before handleIntent, which uses shareButton and webView.
        initViews();
        handleIntent();
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.layout_back);
        backLayout.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.text_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_web_browser_progress);
        webView = (MyWebView) findViewById(R.id.webview_browser);
        shareButton = (ImageView) findViewById(R.id.image_share);
        shareButton.setOnClickListener(this);

        initWebSettings();

    }

    private void initWebSettings() {

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        // Text zoom is fixed at 100 percent, so the system font-size setting does not rescale the
        // page.
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);

        // Pages are always fetched from the network and the app cache is off, while DOM storage
        // stays enabled for pages that use it.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setAppCachePath(VoiceFileManager.cachePath);

        // A fixed suffix is added to the user agent, followed by the logged-in user's id when
        // someone is logged in, or the suffix alone otherwise.
        String ua = settings.getUserAgentString();
        ua = MainApplication.getInstance().getLoginUser() != null ? ua + ";shuwo/user" + MainApplication.getInstance().getLoginUser().getId() : ua + ";shuwo/user";
        settings.setUserAgentString(ua);

        // Page scripts reach JsBridge as the object testAndroid. Only its @JavascriptInterface
        // methods can be called.
        webView.addJavascriptInterface(new JsBridge(), "testAndroid");

        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
    }

    private void handleIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String url = intent.getStringExtra("url");
        type = intent.getIntExtra("type", 0);
        // A missing or empty url closes the screen at once, so nothing below runs.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The field keeps the URL before any user id is added, so sharing uses the address as it
        // was passed in.
        this.url = url;
        // For banner preview pages, the logged-in user's id is added as a userId parameter joined
        // with &, and only the loaded address carries it.
        if(url.indexOf("library/banner/preview.html") != -1) {
            //获取用户id
            url = url + "&userId=" + MainApplication.getInstance().getLoginUser().getId();
        }
        // Only type 5 reads desc and image and shows the share button.
        if (type == 5){
            desc = intent.getStringExtra("desc");
            image = intent.getStringExtra("image");
            shareButton.setVisibility(View.VISIBLE);
        }
        loadUrlIfOnline(url);
    }

    private void loadUrlIfOnline(String url) {
        if (webView != null){
            // When offline the URL is never loaded, and the page stays blank.
            if (isNetworkAvailable()){
                webView.loadUrl(url);
            }else {
                setErrorVisible(false);
            }
        }
    }

    private void setErrorVisible(boolean show) {
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Returns false when there is no active network, and otherwise whether that network
        // reports itself available.
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                confirmExit();
                break;
            case R.id.image_share:
                showShareDialog();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        webView.stopLoading();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if(webView != null) {
                // onPause is looked up and called by reflection on the view's runtime class. If
                // that throws, the exception is printed and paused is not set.
                webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
                paused = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Only a view paused in onPause is resumed. paused is cleared whether or not webView
            // is null.
            if(paused){
                if(webView != null) {
                    webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
                }
                paused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is emptied, hidden and stripped of child views before destroy is called.
            webView.clearCache(true);
            webView.clearHistory();
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
        paused = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and goes to confirmExit, which steps back through page history
        // first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the web view while a page loads and shows it again when loading finishes, driving the
     * progress bar and the loading and error titles along the way.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (!view.isShown())
                view.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            // The bar is shown and reset to 2, and the header shows the loading text until
            // onReceivedTitle supplies the page's own title.
            progressBar.setProgress(2);
            view.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.loading));
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Loading stops, and the header switches to the error text until a later page reports
            // a title.
            view.stopLoading();
            setErrorVisible(true);
            titleView.setText(getResources().getString(R.string.err));
                Log.e("load_page_error:", failingUrl + "----error_code: " + errorCode + "--description:" + description);

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer instead of loading. True is returned even when starting
            // the dialer fails, so the web view never tries to load the link itself.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Every other URL loads in this view. The view stays hidden until progress reaches 95
            // or onPageFinished shows it.
            view.setVisibility(View.GONE);
            super.shouldOverrideUrlLoading(view, url);
            return false;
        }
    }

    //点击返回确认弹出框
    private void confirmExit() {
        // If there is page history, back steps one page back. On the first page, a confirm dialog
        // asks before leaving, and its confirm button runs TestWebDismissClickListener.
        if (!webView.canGoBack()) {
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setDialogTitle(R.string.tui_chu_kao_shi);
            dialog.setContent(getString(R.string.que_ren_tui_chu_kao_shi_ma));
            dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
            dialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
            dialog.setConfirmListener(new TestWebDismissClickListener(this, dialog));
            dialog.show();
        } else {
            webView.goBack();
        }

    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is capped at 100. From 95 on, the view is made visible before
            // onPageFinished arrives.
            progressBar.setProgress(newProgress > 100 ? 100 : newProgress);
            if (newProgress >= 95) {
                webView.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null or empty titles are ignored, so the header and the shared title keep the
            // previous value.
            if (title != null && !title.isEmpty()) {
                TestWebActivity.this.title = title;
                titleView.setText(title);
            }
            super.onReceivedTitle(view, title);
        }
    }

    class JsBridge {

        @JavascriptInterface
        public void showAndroid() {
            String string = getString(R.string.shou_ji_nei_rong);
        }

        @JavascriptInterface
        public String getInfo() {
            return getString(R.string.lai_zi_shou_ji);
        }

        //设置js回调
        @JavascriptInterface
        public void testFinish(boolean finish) {
            // The finish argument is not read. Any call sets RESULT_OK and closes the screen,
            // which lets the caller's onActivityResult react.
            setResult(RESULT_OK);
            finish();
        }
    }

    private String image;

    /**
     * Builds the share panel. It uses a fallback title when the page gave none, a single space
     * when desc is empty and a default image when none was passed, and every link field uses url.
     */
    private void showShareDialog() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(TextUtils.isEmpty(title) ? "分享链接" : title);
        oks.setTitleUrl(url);
        oks.setText(TextUtils.isEmpty(desc)? " " : desc);
        final String defaultImg = "http://static.example/upload/default/logo.png";
        oks.setImageUrl(TextUtils.isEmpty(image) ? defaultImg : image);
        oks.setUrl(url);
        oks.setSite("书蜗");
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }
}
