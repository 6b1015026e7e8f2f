/*
 * Centered dialog showing promotion rules in a WebView, with an agree check box and next/close
 * buttons. The next button stays disabled until the box is checked. The constructor loads the
 * rules page at once, using the logged-in user's token and the current library id from
 * MainApplication. It wires close to dismiss and links the check box to the next button's enabled
 * state. Callers attach their own next and close actions and read the agreement through
 * getAgreeChecked.
 */
package com.meldabex.reading.ui.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.widget.PromotionCheckBox;

public class PromotionDialog extends Dialog {
    private PromotionCheckBox agreeCheck;
    private WebView contentView;

    private TextView nextButton, closeButton;

    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public PromotionDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public PromotionDialog(Context context, int theme) {
        super(context, theme);
        View contentView = getLayoutInflater().inflate(
                R.layout.layout_promotion, null);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(contentView,
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));

        this.contentView = (WebView) contentView.findViewById(R.id.web_promotion_rule);
        // Runs during construction, so MainApplication must already hold a login user and a
        // library when the dialog is created. Both are dereferenced to build the page URL.
        initWebView();

        agreeCheck = (PromotionCheckBox) contentView.findViewById(R.id.agree_check);
        agreeCheck.setText(context.getString(R.string.promotion_agree));

        nextButton = (TextView) contentView.findViewById(R.id.button_next);
        closeButton = (TextView) contentView.findViewById(R.id.button_close);
        closeButton.setOnClickListener(dismissListener);

        agreeCheck.setOnCheckedChangeListener(new PromotionCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RelativeLayout relativeLayout, boolean checked) {
                // Keeps the next button in step with the box: checked enables it, unchecked
                // disables it.
                nextButton.setEnabled(checked);
            }
        });

        // Applies the box's current state once, so the next button is right before the user
        // touches the box.
        nextButton.setEnabled(agreeCheck.isChecked());

        // 获取屏幕分辨率
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // 设置dialog的宽度自适应
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.dialog_width);
        int width = (int) (outMetrics.widthPixels * 5.0 / 6.0);
        if (width > maxWidth) {
            width = maxWidth;
        }
        params.width = width;
        getWindow().setAttributes(params);
    }

    private void initWebView() {
        WebSettings webSettings = this.contentView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);

        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        String ua = webSettings.getUserAgentString();
        // String.replace swaps every occurrence, so an extra token is inserted before each
        // "Android" in the user agent string this WebView sends.
        ua = ua.replace("Android", "HFWSH_USER Android");
        webSettings.setUserAgentString(ua);

        // Builds the page URL from paramterViewUrl plus token and libraryId query parameters. With
        // LOAD_NO_CACHE set above, the page is fetched from the network rather than the cache.
        contentView.loadUrl(ApiUrls.paramterViewUrl + "?token=" + MainApplication.getInstance().getLoginUser().getToken() + "&libraryId=" + MainApplication.getInstance().getLibrary().getId());
    }

    public boolean getAgreeChecked() {
        return agreeCheck.isChecked();
    }

    /**
     * If the check box holds a single listener, this one takes the place of the constructor's. The
     * next button is then no longer enabled or disabled automatically.
     */
    public void setAgreeListener(PromotionCheckBox.OnCheckedChangeListener listener) {
        if (listener == null) {
            return;
        }
        agreeCheck.setOnCheckedChangeListener(listener);
    }

    public void setCloseListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        // Replaces the default dismiss action, so the given listener must close the dialog itself
        // if needed. Null is ignored.
        closeButton.setOnClickListener(listener);
    }

    /**
     * Loads another URL into the same WebView, replacing the rules page loaded in the constructor.
     */
    public void setContent(String url) {
        contentView.loadUrl(url);
    }

    /**
     * 设置next button 的监听事件
     *
     * @param listener
     */
    public void setNextListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        nextButton.setOnClickListener(listener);
    }
}
