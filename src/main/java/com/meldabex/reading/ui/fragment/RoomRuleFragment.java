/*
 * Shows the seminar room rules page in a WebView under the rules title and lets the user
 * acknowledge it. initWebView configures the WebView, shows a loading dialog and loads the rule
 * URL for the current library. The inner WebViewClient closes that dialog when the page finishes
 * or an error is reported. Tapping i_know stores isFirstSeat as false and asks the parent
 * RoomFragment to show its home page.
 */
package com.meldabex.reading.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.SPUtils;

public class RoomRuleFragment extends BaseFragment {

    @BindView(R.id.web_seat_rule)
    WebView webViewRule;
    @BindView(R.id.title)
    TextView title;

    private void initWebView() {
        title.setText(R.string.yan_tao_shi_xu_zhi);
        WebSettings webSettings = webViewRule.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        webSettings.setJavaScriptEnabled(true);// 使用JavaScript
        webSettings.setAppCacheEnabled(false);
        webSettings.setBlockNetworkImage(false);//关闭图片无网络模式
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //根本就不使用缓存
        webSettings.setDomStorageEnabled(true);
        // Every occurrence of "Android" in the default user agent gets the prefix, and an agent
        // without that word is left unchanged.
        webSettings.setUserAgentString(webSettings.getUserAgentString().replace("Android", "HFWSH_USER Android"));
        webViewRule.setWebViewClient(new RuleWebViewClient());
        webViewRule.setHorizontalScrollBarEnabled(false); // 水平不显示滚动条
        webViewRule.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        // The dialog shown here is closed by RuleWebViewClient, either in onPageFinished or in one
        // of the error callbacks.
        showLoadDialog();
        // seminarRoomRuleUrl is a format string that takes the library id, so getLibrary() must
        // return non-null here or this call throws.
        webViewRule.loadUrl(String.format(ApiUrls.seminarRoomRuleUrl, MainApplication.getInstance().getLibrary().getId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_rule, null);
        ButterKnife.bind(this, view);
        initWebView();
        return view;
    }

    @OnClick(R.id.i_know)
    public void onClick(View v) {
        int id = v.getId();
        // The isFirstSeat key is the same one SeatFragment reads to choose between its rules and
        // home pages. The cast below requires this fragment to be a child of RoomFragment, or it
        // throws.
        if (id == R.id.i_know) {
            SPUtils.put(getContext(), "isFirstSeat", false);//将首次访问记录修改为false
            ((RoomFragment)getParentFragment()).showHomeFragment();
        }
    }

    /**
     * Keeps the WebView visible across page loads and closes the loading dialog when a load
     * completes or any error is reported.
     */
    private class RuleWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!view.isShown()) {
                view.setVisibility(WebView.VISIBLE);
            }
            dismissLoadDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(WebView.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//重定向网页
            // A URL with the tel: scheme is handed to the dialer and not loaded in the WebView.
            if (url.startsWith("tel:")) {
                // Starting the dialer can fail, for example when no app handles ACTION_DIAL. The
                // exception is printed and the tel: URL still counts as handled.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.setVisibility(WebView.VISIBLE);
            super.shouldOverrideUrlLoading(view, url);
            // Returning false lets the WebView load every non-tel URL itself.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Stopping the load leaves the page as it is when a main error occurs, and closing the
            // dialog keeps it from staying open after a failure.
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // On API 23 and later this variant is also called for failed subresources, so any
            // failed resource stops the whole page load.
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // An HTTP error status only closes the dialog, and loading continues.
            dismissLoadDialog();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The super call keeps WebViewClient's default SSL handling, which cancels the load.
            dismissLoadDialog();
            super.onReceivedSslError(view, handler, error);
        }
    }
}
