/*
 * Shows the seat-booking rules for the current library in a WebView and lets the user confirm
 * them. onCreateView binds the views, then setupWebView configures the WebView, shows a loading
 * dialog and starts the load; RuleWebViewClient closes that dialog when the page finishes or an
 * error callback fires. Tapping the confirm button records that the rules were seen and asks the
 * parent fragment to show its home page.
 */
package com.meldabex.reading.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.SPUtils;

public class SeatRuleFragment extends BaseFragment {

    @BindView(R.id.web_seat_rule)
    WebView webViewRule;


    private void setupWebView() {
        WebSettings ws = webViewRule.getSettings();
        // Caching is off both through the app cache flag and LOAD_NO_CACHE, so each visit fetches
        // the rules fresh.
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setJavaScriptEnabled(true);
        ws.setAppCacheEnabled(false);
        ws.setBlockNetworkImage(false);
        ws.setSupportZoom(false);
        ws.setTextZoom(100);
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);
        ws.setUseWideViewPort(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAllowFileAccess(true);
        ws.setLoadWithOverviewMode(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        // Every "Android" in the default user agent gets the marker put before it, e.g. "Linux;
        // Android 9" becomes "Linux; HFWSH_USER Android 9"; a string without "Android" is left
        // unchanged.
        String userAgent = ws.getUserAgentString();
        String appendString = "HFWSH_USER";
        userAgent = userAgent.replace("Android", appendString
                + " Android");
        ws.setUserAgentString(userAgent);
        RuleWebViewClient rwvc = new RuleWebViewClient();
        webViewRule.setWebViewClient(rwvc);
        // The dialog is closed only by RuleWebViewClient's finish or error callbacks.
        showLoadDialog();
        // The URL template takes the current library's id, so a chosen library is required.
        webViewRule.loadUrl(String.format(ApiUrls.libraryMessagePreviewUrl, MainApplication.getInstance().getLibrary().getId()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("123","SeatRuleFragment onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_seat_rule, null);
        ButterKnife.bind(this, view);
        setupWebView();
        return view;
    }

    @OnClick({R.id.i_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.i_know:
                // Writes false under "isFirstSeat", the key StudySeatFragment reads with default
                // true, so later visits skip the rules; the parent must be a SeatFragment or the
                // cast throws ClassCastException.
                SPUtils.put(getContext(), "isFirstSeat", false);
                ((SeatFragment)getParentFragment()).showHomeFragment();
                break;
        }
    }

    private class RuleWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only the WebView itself is made visible; the dialog closes on every finish.
            if (!view.isShown()) {
                view.setVisibility(View.VISIBLE);
            }
            dismissLoadDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // This overload serves platforms below API 23; the WebResourceRequest overload below
            // does the same on 23 and above.
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request, WebResourceResponse errorResponse) {
            dismissLoadDialog();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            dismissLoadDialog();
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links go to the dialer in a new task and are reported as handled; if starting
            // it fails, the exception is printed and the link is still consumed. Other URLs return
            // false so the WebView loads them.
            if (url.startsWith("tel:")) {
                try {
                    Intent mIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.setVisibility(View.VISIBLE);
            super.shouldOverrideUrlLoading(view, url);
            return false;
        }
    }
}
