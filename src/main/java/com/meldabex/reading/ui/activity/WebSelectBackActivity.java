/*
 * Loads a page in the X5 WebView and lets the user switch between several VR links from a
 * drop-down under the title. onCreate finds the views and builds the adapter and SpinerPopWindow
 * around the shared filteredLinks list. It sets up the WebView through
 * WebBackActivity.setUpWebView and loads the "url" extra if there is one. It then shows the load
 * dialog and asks the server for the exam functions, passing this activity to WebSelectCallback,
 * WebSelectItemListener and PopDismissListener. links and currentLink hold the state that
 * showLinks reads. Back goes through the page history before it leaves the screen.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.utils.DensityUtil;

import app.reading.adapter.ExamLinkSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * New-reader training, VR tour: opens "url", then loads the library's VR links and opens the first; with more than one link, tapping the title switches between them.
 */
public class WebSelectBackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Function id of the VR entry in the training function list.
     */
    private static final long VR_FUNCTION_ID = 100L;

    TextView titleView;
    ImageView imageTitle;
    private ProgressBar progressBar;
    private WebView webView;

    /**
     * Stays null until it is assigned outside onCreate. While it is null or holds one entry,
     * tapping the title does nothing.
     */
    List<ExamFunction.ExaminationVRLink> links;
    /**
     * This is the single list instance the adapter keeps. showLinks refills it in place and never
     * replaces it, so positions from the pop window index this list, not links.
     */
    List<ExamFunction.ExaminationVRLink> filteredLinks = new ArrayList<>();
    /**
     * Compared by reference in showLinks, so the link now open is left out of the drop-down.
     */
    ExamFunction.ExaminationVRLink currentLink;
    ExamLinkSpinnerAdapter adapter;
    private SpinerPopWindow popWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_select_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = (TextView) findViewById(R.id.text_title);
        imageTitle = (ImageView) findViewById(R.id.image_view);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_web_browser_progress);
        webView = (WebView) findViewById(R.id.webview_browser);
        findViewById(R.id.layout_back).setOnClickListener(this);
        titleView.setOnClickListener(this);
        imageTitle.setOnClickListener(this);

        adapter = new ExamLinkSpinnerAdapter(this);
        // Gives the adapter the still-empty list, with row 0 selected, so the pop window has an
        // adapter before any links arrive.
        adapter.refreshData(filteredLinks, 0);
        popWindow = new SpinerPopWindow(this);
        popWindow.setAdatper(adapter);
        popWindow.setItemListener(new WebSelectItemListener(this));
        popWindow.setWidth(DensityUtil.getWindowWidth(this));
        popWindow.setOnDismissListener(new PopDismissListener(this));

        // Uses the same WebView setup as WebBackActivity, with ProgressChromeClient driving the
        // progress bar.
        WebBackActivity.setUpWebView(webView, progressBar, new WebBackActivity.ProgressChromeClient(progressBar));
        String url = getIntent().getStringExtra("url");
        // With a missing or empty extra nothing loads, and the view stays blank until a link is
        // opened through loadPage.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        showLoadDialog();
        new ApiClient(this).getExamFunctions(new WebSelectCallback(this));
    }

    /**
     * The VR links of the VR function (id 100) in the list, or null when it has none.
     */
    final List<ExamFunction.ExaminationVRLink> findVRLinks(List<ExamFunction> functions) {
        if (functions == null) {
            return null;
        }
        for (ExamFunction function : functions) {
            // Comparing through Long.equals never unboxes the getter's value, so a function with
            // no id simply fails the match.
            if (Long.valueOf(VR_FUNCTION_ID).equals(function.getFunctionParamterId())) {
                List<ExamFunction.ExaminationVRLink> vrLinks = function.getExaminationVRLinkList();
                // A VR function whose list is null or empty is skipped and the search goes on. A
                // later function with the same id can still supply the links.
                if (vrLinks != null && vrLinks.size() > 0) {
                    return vrLinks;
                }
            }
        }
        return null;
    }

    /**
     * Opens the page of the chosen link; the page number and key id name which link of the list it
     * is.
     */
    final void loadPage(String url, String page, String keyId) {
        // An empty url leaves the current page showing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * Shows the other links under the title.
     */
    private void showLinks(View anchor) {
        // Rebuilt each time the drop-down opens, so it follows the current links and currentLink.
        // Example: links A, B, C with B open gives rows A and C, and position 1 means C.
        filteredLinks.clear();
        for (ExamFunction.ExaminationVRLink link : links) {
            if (link != currentLink) {
                filteredLinks.add(link);
            }
        }
        // Index 0 draws the first remaining link in the accent colour.
        adapter.refreshData(filteredLinks, 0);
        popWindow.showAsDropDown(anchor);
        // The icon stays as close_list while the window is open. Resetting it is left to the
        // PopDismissListener set in onCreate.
        imageTitle.setImageResource(R.drawable.close_list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.text_title:
            case R.id.image_view:
                // With a single link there is nothing to switch to, so the drop-down is not shown.
                if (links != null && links.size() > 1) {
                    showLinks(titleView);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes its own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
