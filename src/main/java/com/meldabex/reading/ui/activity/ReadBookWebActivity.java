/*
 * Shows the web page named by the "url" extra in an in-app WebView from the Tencent smtt SDK, with
 * a progress bar and a title bar driven by page events. onCreate reads the url and the serialized
 * book detail, binds the views, configures the WebView, and then loads the page only if a network
 * is active. The WebView is hidden while a page loads and shown again once progress reaches 95 or
 * the page finishes. finish() is overridden: unless the book's ifbuy flag is 1, it shows an
 * add-to-shelf dialog instead of closing, and finishWithoutDialog() is the way to close without
 * that dialog.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.RenBookDetail;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.ui.widget.IosStyleDialog;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ReadBookWebActivity extends BaseActivity {
	private WebView webView;
	private TitleWidget titleWidget;
	private ProgressBar progressBar;

	private String url;
	/**
	 * Read from the "bookInfo" extra; supplies the ids for the shelf request and the ifbuy flag
	 * checked in finish().
	 */
	private RenBookDetail bookDetail;

	/**
	 * Does nothing when the view is not yet bound or no network is available; the load is not
	 * retried later.
	 */
	private void loadUrl(String url) {
		if (webView != null && isNetworkAvailable()) {
			webView.loadUrl(url);
		}
	}

	final void addBookToShelf() {
		// Asks for the book detail by book id and shop id, with the shop id turned into a string
		// by concatenation; ReadBookWebCallback receives the reply along with this activity.
		BookShopClient bookShopClient = new BookShopClient(getApplicationContext());
		bookShopClient.getBookDetailString(bookDetail.getBookid(), bookDetail.getBookShopId() + "",
													  new ReadBookWebCallback(this));
	}

	// Closes the activity without showing the add-to-shelf dialog
	void finishWithoutDialog() {
		// Calls BaseActivity's finish directly, which skips this class's override and so never
		// reaches showJoinDialog.
		super.finish();
	}

	private void initViews() {
		webView = findViewById(R.id.web_view);
		titleWidget = findViewById(R.id.title_web);
		progressBar = findViewById(R.id.progressbar_web_browser_progress);
	}

	/**
	 * Returns true only if there is an active network and its NetworkInfo reports it available;
	 * with no active network the result is false.
	 */
	private boolean isNetworkAvailable() {
		Context context = getApplicationContext();
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			return networkInfo.isAvailable();
		}

		return false;
	}

	/**
	 * Must run after initViews, because it reads settings from the bound webView and attaches both
	 * clients to it.
	 */
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();

		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// 禁用放大缩小按钮
		webSettings.setDisplayZoomControls(false);
		webSettings.setUseWideViewPort(true);// 调整图片适应WebView
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		webSettings.setJavaScriptEnabled(true);
		webSettings.setAppCacheEnabled(false);
		webSettings.setBlockNetworkImage(false);
		webSettings.setTextZoom(100);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);

		// Adds a user marker to the default agent string, for example ";shuwo/user42" for a
		// logged-in user with id 42, or just ";shuwo/user" when no one is logged in.
		String userAgent = webSettings.getUserAgentString();
		if (MainApplication.getInstance().getLoginUser() != null) {
			webSettings.setUserAgentString(userAgent + ";shuwo/user" + MainApplication.getInstance().getLoginUser().getId());
		} else {
			webSettings.setUserAgentString(userAgent + ";shuwo/user");
		}

		webView.setWebViewClient(new WebViewClientImpl());
		webView.setWebChromeClient(new WebChromeClientImpl());
		// Together with LOAD_NO_CACHE and the disabled app cache, clearing history and cache here
		// makes each load fetch from the network.
		webView.clearHistory();
		webView.clearCache(true);
	}

	/**
	 * Builds a two-button dialog at the bottom of the screen; the right-button, left-button and
	 * dismiss listeners each receive this activity.
	 */
	private void showJoinDialog() {
		IosStyleDialog iosDialog = new IosStyleDialog(this);

		iosDialog.setDialogTitleVisibility(View.GONE);
		iosDialog.setContent(R.string.xin_huan_jiu_jia_ru_shu_jia);
		iosDialog.setRightButtonText(R.string.jian_ru_shu_jia);
		iosDialog.setRightButtonColor(ContextCompat.getColor(getActivity(), R.color.main_yellow));
		iosDialog.setLeftButtonText(R.string.bu_jia_ru);
		iosDialog.setRightButtonListener(new ReadBookDialogClickListener(this, iosDialog));
		iosDialog.setLeftButtonListener(new DialogDismissClickListener(this, iosDialog));
		iosDialog.setDialogGravity(Gravity.BOTTOM);
		iosDialog.setButtonCount(2);
		iosDialog.setOnDismissListener(new ReadBookDismissListener(this));
		iosDialog.show();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_web_view;
	}

	@Override
	public void finish() {
		// Any ifbuy value other than 1, including 0, shows the dialog and leaves the activity
		// open; only 1 closes it directly.
		if (bookDetail.getIfbuy() != 1) {
			showJoinDialog();
		} else {
			super.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		url = getIntent().getStringExtra("url");
		bookDetail = (RenBookDetail) getIntent().getSerializableExtra("bookInfo");

		// Covers both a missing and an empty "url" extra.
		if (TextUtils.isEmpty(url)) {
			finish();
		}

		initViews();
		initWebView();
		loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			// The WebView is destroyed before super.onDestroy.
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Pausing and resuming are passed on so the WebView pauses and resumes along with the
		// activity.
		webView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		webView.onResume();
		super.onResume();
	}

	private class WebViewClientImpl extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			if (!view.isShown()) {
				view.setVisibility(View.VISIBLE);
			}

			progressBar.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Starting the bar at 2 shows a small sliver at once, before the first progress
			// callback arrives.
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setProgress(2);

			view.setVisibility(View.GONE);

			// The title stays on "loading" until onReceivedTitle gets a non-empty title, or an
			// error replaces it.
			titleWidget.setTitle(getResources().getString(R.string.loading));
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Stops the load and puts the error text in the title bar.
			view.stopLoading();
			titleWidget.setTitle(getResources().getString(R.string.err));
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// tel: links open the dialer, and returning true keeps the WebView from loading them;
			// if starting the dialer throws, the error is printed and true is still returned.
			if (url.startsWith("tel:")) {
				try {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;
			}

			// For any other url the view is hidden and false is returned, so the WebView loads the
			// link itself.
			view.setVisibility(View.GONE);
			super.shouldOverrideUrlLoading(view, url);
			return false;
		}
	}

	private class WebChromeClientImpl extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Progress is capped at 100; at 95 or more the WebView is shown before onPageFinished,
			// so a value of 97 sets the bar to 97 and reveals the page.
			progressBar.setProgress(newProgress > 100 ? 100 : newProgress);

			if (newProgress >= 95) {
				webView.setVisibility(View.VISIBLE);
			}

			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			// Null or empty titles are ignored, so the loading or error title stays in place.
			if (title != null && !title.isEmpty()) {
				titleWidget.setTitle(title);
			}
			super.onReceivedTitle(view, title);
		}
	}
}
