/*
 * Shows the seat appointment rules page in a WebView and lets the user confirm it. onCreateView
 * binds views with ButterKnife, then setupWebView configures the WebView, shows a loading dialog
 * and loads the rule URL. RuleWebViewClient dismisses that dialog once the page finishes or a load
 * error arrives. Tapping the confirm button records that the rules were seen and asks the parent
 * StudySeatFragment to show its home fragment.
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

public class StudySeatRuleFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_seat_rule)
    WebView webViewRule;

    private void setupWebView() {
        title.setText(R.string.qing_zi_xi_cha_kan_yu_yue);
        // JavaScript, DOM storage and script-opened windows are allowed, caching is off through
        // both the app cache and LOAD_NO_CACHE so each visit fetches the page again, and text zoom
        // is fixed at 100% with no zoom controls.
        WebSettings ws = webViewRule.getSettings();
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
        // String.replace prefixes every occurrence of Android in the default user agent, so
        // requests from this WebView carry an extra token.
        ws.setUserAgentString(ws.getUserAgentString().replace("Android", "HFWSH_USER Android"));
        webViewRule.setWebViewClient(new RuleWebViewClient());
        webViewRule.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewRule.setVerticalScrollBarEnabled(false); //垂直不显示

        // Shown before loadUrl; each outcome callback of RuleWebViewClient dismisses it.
        showLoadDialog();
        // ApiUrls.examRuleUrl takes the current library's id as its only format argument, and the
        // token is appended afterwards. This needs a logged-in user and login info, otherwise a
        // NullPointerException is thrown.
        String url = String.format(ApiUrls.examRuleUrl, MainApplication.getInstance().getLibrary().getId());
        url += ("&token=" + MainApplication.getInstance().getLoginUser().getToken());
        webViewRule.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_rule, null);
        // Binding must precede setupWebView, which uses title and webViewRule.
        ButterKnife.bind(this, view);
        setupWebView();
        return view;
    }

    @OnClick(R.id.i_know)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.i_know) {
            // 设置标记为非第一次
            SPUtils.put(getContext(), "isFirstSeat", false);
            // The cast assumes this fragment sits inside a StudySeatFragment; another parent
            // throws ClassCastException, and no parent gives a NullPointerException.
            StudySeatFragment parentFragment = (StudySeatFragment) getParentFragment();
            parentFragment.showHomeFragment();
        }
    }

    /**
     * Maps WebView load events to the loading dialog and view visibility, and routes tel: links to
     * the dialer.
     */
    private class RuleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {

            // Makes the WebView visible if it is not shown, then ends the loading dialog.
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
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // Callback used on older platforms; loading stops and the dialog closes.
            view.stopLoading();
            dismissLoadDialog();

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            // From API level M, errors arrive here for subresources too, so any failed request
            // stops the page and closes the dialog.
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            // An HTTP error status only closes the dialog; loading continues.
            dismissLoadDialog();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // WebViewClient's default handling cancels the load on an SSL error.
            dismissLoadDialog();
            super.onReceivedSslError(view, handler, error);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL with the tel: scheme is handed to the dialer and marked as
            // handled, even if the dialer fails to start. All other URLs return false, so the
            // WebView loads them itself.
            boolean urlResult = false;
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    urlResult = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    urlResult = true;
                }
            } else {
                // Visibility is forced on before the WebView loads the link itself; the value from
                // super is not used.
                view.setVisibility(View.VISIBLE);
                super.shouldOverrideUrlLoading(view, url);
            }

            return urlResult;

        }

    }

}
